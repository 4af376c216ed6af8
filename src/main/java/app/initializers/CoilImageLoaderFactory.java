/*
 * Builds the app-wide Coil ImageLoader from the Application and the OkHttp client passed in by
 * CoilAppInitializer. newImageLoader starts a builder on the Application, then reads Coil's
 * default request options and null-checks them. It then turns on hardware bitmaps, caps the memory
 * cache at half the available memory and routes network loads through the given client.
 */
package app.initializers;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.size.Precision;
import coil.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class CoilImageLoaderFactory
implements ImageLoaderFactory {
    public final Application application;
    public final OkHttpClient okHttpClient;

    public CoilImageLoaderFactory(Application application, OkHttpClient okHttpClient) {
        this.application = application;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public ImageLoader newImageLoader() {
        // The constructor stores its arguments unchecked, so a null Application or client only
        // fails here, before any builder is created.
        Intrinsics.checkNotNullParameter(this.application, "application");
        Intrinsics.checkNotNullParameter(this.okHttpClient, "okHttpClient");
        ImageLoader.Builder builder = new ImageLoader.Builder(this.application);
        DefaultRequestOptions requestOptions = DefaultRequestOptions.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = requestOptions.getDispatcher();
        Transition transition = requestOptions.getTransition();
        Precision precision = requestOptions.getPrecision();
        Bitmap.Config bitmapConfig = requestOptions.getBitmapConfig();
        boolean allowRgb565 = requestOptions.getAllowRgb565();
        Drawable placeholder = requestOptions.getPlaceholder();
        Drawable error = requestOptions.getError();
        Drawable fallback = requestOptions.getFallback();
        CachePolicy memoryCachePolicy = requestOptions.getMemoryCachePolicy();
        CachePolicy diskCachePolicy = requestOptions.getDiskCachePolicy();
        CachePolicy networkCachePolicy = requestOptions.getNetworkCachePolicy();
        // Each default read above must be non-null or the call throws here; the placeholder, error
        // and fallback drawables are not checked and may be null.
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(transition, "transition");
        Intrinsics.checkNotNullParameter(precision, "precision");
        Intrinsics.checkNotNullParameter(bitmapConfig, "bitmapConfig");
        Intrinsics.checkNotNullParameter(memoryCachePolicy, "memoryCachePolicy");
        Intrinsics.checkNotNullParameter(diskCachePolicy, "diskCachePolicy");
        Intrinsics.checkNotNullParameter(networkCachePolicy, "networkCachePolicy");
        // Same defaults, but with hardware bitmaps allowed
        builder.allowHardware(true);
        // Caps the memory cache at a 0.5 fraction of the memory Coil treats as available; for
        // example, 256 MB available gives a cache of at most 128 MB.
        builder.availableMemoryPercentage(0.5);
        // The client already carries Coil's disk cache from CoilAppInitializer.
        builder.okHttpClient(this.okHttpClient);
        return builder.build();
    }
}
