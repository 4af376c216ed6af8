package com.brarinor.data.repositories.billing

import com.brarinor.data.model.billing.BrarinorPurchase
import com.brarinor.data.model.billing.BrarinorPurchaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The app's server side of a purchase: it checks the purchase with the store and acknowledges it. */
interface PurchasesService {
    @POST("v1/purchases")
    suspend fun acknowledgePurchase(
        @Header("Authorization") authorization: String,
        @Body purchase: BrarinorPurchase
    ): BrarinorPurchaseResponse
}
