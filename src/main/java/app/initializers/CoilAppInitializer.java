/*
 * Installs Coil's global image loader at startup. init derives a second OkHttp client from the
 * injected one and gives it Coil's default disk cache for the given context. It wraps that client
 * and the Application in a CoilImageLoaderFactory and hands the factory to Coil, so image loads go
 * through that cached client.
 */
package app.initializers;

import android.app.Application;
import android.content.Context;

import coil.Coil;
import coil.util.CoilUtils;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class CoilAppInitializer
implements AppInitializer {
    public final OkHttpClient okHttpClient;
    public final Context context;

    public CoilAppInitializer(OkHttpClient okHttpClient, Context context) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(context, "context");
        this.okHttpClient = okHttpClient;
        this.context = context;
    }

    @Override
    public void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        OkHttpClient coilOkHttpClient=this.okHttpClient.newBuilder().cache(CoilUtils.createDefaultCache(context)).build();
        Coil.setImageLoader(new CoilImageLoaderFactory(application, coilOkHttpClient));
    }
}
