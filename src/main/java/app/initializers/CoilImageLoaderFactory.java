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

/**
 * Builds the single Coil ImageLoader. It starts from Coil's default request options, turns on
 * hardware bitmaps, gives the memory cache half of available memory and uses the supplied OkHttp
 * client.
 */
public final class CoilImageLoaderFactory
implements ImageLoaderFactory {
    public final Application $application;
    public final OkHttpClient $coilOkHttpClient;

    public CoilImageLoaderFactory(Application application, OkHttpClient okHttpClient) {
        this.$application = application;
        this.$coilOkHttpClient = okHttpClient;
    }

    @Override
    public ImageLoader newImageLoader() {
        // The constructor stores both values without checks, so a null fails only here, when the
        // loader is built.
        Intrinsics.checkNotNullParameter(this.$application, "$application");
        Intrinsics.checkNotNullParameter(this.$coilOkHttpClient, "$coilOkHttpClient");
        ImageLoader.Builder builder = new ImageLoader.Builder(this.$application);
        DefaultRequestOptions requestOptions = DefaultRequestOptions.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = requestOptions.getDispatcher();
        Transition transition = requestOptions.getTransition();
        Precision precision = requestOptions.getPrecision();
        Bitmap.Config config = requestOptions.getBitmapConfig();
        // This value goes in the slot right after the literal true. The constructor is positional,
        // so a changed argument order would silently swap settings.
        boolean bl2 = requestOptions.getAllowRgb565();
        Drawable drawable = requestOptions.getPlaceholder();
        Drawable drawable2 = requestOptions.getError();
        Drawable drawable3 = requestOptions.getFallback();
        CachePolicy cachePolicy = requestOptions.getMemoryCachePolicy();
        CachePolicy cachePolicy2 = requestOptions.getDiskCachePolicy();
        CachePolicy cachePolicy3 = requestOptions.getNetworkCachePolicy();
        // These mirror the constructor's non-null parameters. The three drawables are not checked,
        // so a null placeholder, error or fallback passes through.
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(transition, "transition");
        Intrinsics.checkNotNullParameter(precision, "precision");
        Intrinsics.checkNotNullParameter(config, "bitmapConfig");
        Intrinsics.checkNotNullParameter(cachePolicy, "memoryCachePolicy");
        Intrinsics.checkNotNullParameter(cachePolicy2, "diskCachePolicy");
        Intrinsics.checkNotNullParameter(cachePolicy3, "networkCachePolicy");
        // Same defaults, but with hardware bitmaps allowed
        ImageLoader.Builder builder2 = builder.allowHardware(true);
        // Lets the memory cache use up to half of the app's available memory.
        builder2.availableMemoryPercentage(0.5);
        ImageLoader.Builder builder3 = builder2;
        // The client already carries Coil's disk cache from CoilAppInitializer. builder3 is the
        // same builder, so build() sees this setting.
        builder3.okHttpClient(this.$coilOkHttpClient);
        return builder2.build();
    }
}
