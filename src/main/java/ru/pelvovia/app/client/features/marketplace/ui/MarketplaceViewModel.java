/*
 * ViewModel that holds the current user's favorites count for the marketplace badge. The
 * constructor injects the repository and subscribes to its count stream. Each emitted count
 * replaces the LiveData value with a copy built by withFavorites, and onCleared disposes that
 * subscription.
 */
package ru.pelvovia.app.client.features.marketplace.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import lombok.Getter;
import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;
import ru.pelvovia.app.client.features.marketplace.support.bags.MarketplaceBadgesData;

public class MarketplaceViewModel extends ViewModel {

    @Getter
    @Inject
    protected FavoritesRepository favoritesRepository;

    /**
     * Starts at -1 so the value is never null; the activity shows no number for it.
     */
    protected final MutableLiveData<MarketplaceBadgesData> countData = new MutableLiveData<>(new MarketplaceBadgesData(-1));

    protected final CompositeDisposable disposable = new CompositeDisposable();

    public MarketplaceViewModel() {
        App.getInstance().getAppComponent().inject(this);

        this.disposable.addAll(
                favoritesRepository.countAllCurrentUserActualFavorites()
                                   .subscribe(data -> {
                                       // requireNonNull holds because countData starts with a
                                       // value and is only ever set here to a new non-null holder.
                                       this.countData.setValue(Objects.requireNonNull(this.countData.getValue())
                                                                      .withFavorites(data));
                                   })
        );
    }

    public MutableLiveData<MarketplaceBadgesData> getCountData() {
        return this.countData;
    }

    public CompositeDisposable getDisposable() {
        return this.disposable;
    }

    @Override
    protected void onCleared() {
        // Disposing ends the favorites count subscription once the ViewModel is cleared.
        disposable.dispose();
    }
}
