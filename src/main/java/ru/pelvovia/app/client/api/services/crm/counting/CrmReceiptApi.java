/*
 * Retrofit endpoint for receipts; the leading slash resolves the path from the host root, not from
 * the base URL path.
 */
package ru.pelvovia.app.client.api.services.crm.counting;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;

import ru.pelvovia.app.client.features.counting.entities.Receipt;

public interface CrmReceiptApi {

    @GET("/api/calculation/receipts")
    Flowable<List<Receipt>> getReceipts();

}
