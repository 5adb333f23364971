/*
 * Saves one performer or many by passing them to the subclass insert on the io scheduler, and
 * exposes a Flowable lookup by id.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;

public abstract class PerformerDao {

    /**
     * Replacing is a plain insert here, so the subclass insert decides whether existing rows are
     * overwritten.
     */
    public void replaceInTransaction(final List<Performer> performers) {
        insert(performers);
    }

    /**
     * Single-performer form: wraps the performer with Lists.of and reuses the list path.
     */
    public Completable replace(final Performer performer) {
        return Completable.fromAction(() -> replaceInTransaction(Lists.of(performer)))
                .subscribeOn(Schedulers.io());
    }

    public Completable replace(final List<Performer> performer) {
        return Completable.fromAction(() -> replaceInTransaction(performer))
                .subscribeOn(Schedulers.io());
    }

    public abstract void insert(List<Performer> performers);

    public abstract Flowable<Performer> findById(final Long id);


}
