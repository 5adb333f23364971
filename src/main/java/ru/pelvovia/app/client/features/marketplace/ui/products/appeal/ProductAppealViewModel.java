/*
 * Holds the state of the product complaint form: the product, either taken as given or loaded by
 * id through the product repository, and the LiveData result of sending the complaint. review
 * validates the text, needs a product in place, and posts loading, success or error results that
 * the fragment renders. Subscriptions are collected in one CompositeDisposable that is disposed
 * with the view model. The repository and service are injected in the constructor.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.appeal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;

/**
 * Вью модель для формы жалобы на товар
 */
public class ProductAppealViewModel extends ViewModel {
    // репозиторий для работы с ответами бэкенда
    @Inject
    protected ProductRepository repository;

    @Inject
    protected MarketplaceOrdersService service;

    public ProductRepository getRepository() {
        return repository;
    }

    public MarketplaceOrdersService getService() {
        return service;
    }

    protected Long entityId;

    public Long getEntityId() {
        return entityId;
    }

    public ProductAppealViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    protected CompositeDisposable disposable = new CompositeDisposable();

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    // товар, на который оставляется жалоба
    protected MutableLiveData<FullProductInfoContains> product = new MutableLiveData<>();

    public MutableLiveData<FullProductInfoContains> getProduct() {
        return product;
    }

    // результат запроса на оставление жалобы
    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    /**
     * Установка идентификатора и загрузка информации о товаре с бэка
     * @param entityId идентификатор товара
     */
    void init(Long entityId) {
        // Loads only when the id differs from the one last loaded, so repeat calls with the same
        // id after view recreation do nothing. The id is recorded inside the call before
        // subscribing.
        if (!Objects.equals(this.entityId, entityId)) {
            disposable.add(
                repository.getProductById(this.entityId = entityId)
                    .subscribe(product -> this.product.setValue(product))
            );
        }
    }

    /**
     * Установка товара из уже загруженных данных
     * @param product товар, на который оставляется жалоба
     */
    void init(FullProductInfoContains product) {
        if (product != null) {
            // Compares with entityId, which only the id-based init assigns. This path leaves
            // entityId unchanged, so a later init with a non-null id still fetches.
            if (!Objects.equals(entityId, product.getId())) {
                this.product.setValue(product);
            }
        }
    }

    /**
     * Функция оставления жалобы на бэкенде
     * @param comment содержимое жалобы
     * @param handler слушатель результата
     */
    public void review(String comment, IUsageTrigger handler) {
        // Loading is posted before validation, so rejected text produces loading and then error,
        // and the fragment hides the preloader on error.
        result.setValue(Resource.loading());

        // Trimmed text shorter than 3 characters is rejected, as the message says.
        if (!(comment == null || comment.trim().isEmpty() || comment.trim().length() < 3)) {
            // Reached only for text of 3 or more characters after trimming; for example, " ab "
            // becomes "ab" and gets the length error, while " abc " is sent as "abc". The product
            // must already be set by either init, or the request is not made.
            FullProductInfoContains product = this.product.getValue();

            if (product != null) {
                disposable.add(
                    repository.appeal(product.getId(), comment.trim())
                        .subscribe(
                            () -> {
                                // Success is posted before the trigger runs. Request failures
                                // become error resources through the service's error parser.
                                result.setValue(Resource.success());

                                if (handler != null) {
                                    handler.apply();
                                }
                            },
                            throwable -> result.setValue(service.parseError(throwable).toResource())
                        )
                );
            } else {
                result.setValue(Resource.error("Информация о товаре не загружена"));
            }
        } else {
            result.setValue(Resource.error("Текст жалобы должен иметь минимальную длинну 3 символа"));
        }
    }

    @Override
    protected void onCleared() {
        // Disposing cancels a pending load or complaint request so no result is posted after
        // clearing.
        disposable.dispose();
    }
}
