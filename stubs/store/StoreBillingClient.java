// Stand-in for the Play Store's billing service, which is not here: a Play Billing client (the real
// library's BillingClient type) that connects at once, answers product queries from catalog.json
// beside this file, knows no purchases, and answers every purchase flow unpaid (the user cancelled).
// Nothing is ever bought through it; only a test's own call hands the app a purchase.
package store;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.*;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StoreBillingClient extends BillingClient {
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;
    /** The products whose purchase flow was launched, in order. */
    public final List<String> launchedFlows = new ArrayList<>();

    public StoreBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK)));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getConnectionState() {
        return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    /** The catalog's products of the asked type whose ids were asked for. */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        try (InputStream in = StoreBillingClient.class.getResourceAsStream("catalog.json")) {
            JSONArray catalog = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < catalog.length(); i++) {
                SkuDetails details = new SkuDetails(catalog.getJSONObject(i).toString());
                if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) found.add(details);
            }
        } catch (IOException | JSONException e) {
            main.post(() -> responseListener.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.ERROR), null));
            return;
        }
        main.post(() -> responseListener.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK), found));
    }

    /** The store holds no purchases. */
    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), Collections.emptyList()));
    }

    /** The flow starts and ends unpaid: the user cancels, so the app is told that nothing was bought. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (SkuDetails details : flowProducts(params)) launchedFlows.add(details.getSku());
        Log.i("StoreBillingClient", "purchase flow for " + launchedFlows + ": cancelled, unpaid");
        main.post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null));
        return result(BillingClient.BillingResponseCode.OK);
    }

    /** The params keep their products in a field with no public getter. */
    private static List<SkuDetails> flowProducts(BillingFlowParams params) {
        List<SkuDetails> products = new ArrayList<>();
        for (Field field : BillingFlowParams.class.getDeclaredFields()) {
            if (field.getType() != ArrayList.class) continue;
            field.setAccessible(true);
            try {
                for (Object item : (ArrayList<?>) field.get(params)) if (item instanceof SkuDetails) products.add((SkuDetails) item);
            } catch (IllegalAccessException | NullPointerException ignored) {
            }
        }
        return products;
    }

    // Not called by the app.
    @Override
    public BillingResult isFeatureSupported(String feature) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        throw new UnsupportedOperationException();
    }
}
