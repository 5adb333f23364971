/*
 * Plays a device's live stream in a VideoView and keeps the stream alive on the server side. The
 * constructor starts two repeating loops. One pushes the current time to the controller about once
 * a second once playback is prepared. The other pings the stream's heartbeat URL at the interval
 * the stream data gives. start() fetches the device's stream data, waits until the stream is
 * available, then plays the URL that rtmpService builds; the streamData it stores is what the
 * heartbeat loop reads. Player callbacks report size or no-signal to the controller, and dispose()
 * stops the loops and playback.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.view.drawers;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.api.services.rtmp.RtmpCommonService;
import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.api.services.safety.payloads.StreamDataPayload;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.ui.devices.view.support.Drawer;
import ru.pelvovia.app.client.features.safety.ui.devices.view.support.DrawerController;

public class HlsDrawer implements Drawer, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    private final Device device;
    private final SafetyCommonService safetyService;
    /**
     * Holds both loops and the stream subscriptions. Once dispose() has disposed it, RxJava
     * disposes anything added later at once, so an instance cannot be started again after
     * dispose().
     */
    private final CompositeDisposable disposable;
    private final RtmpCommonService rtmpService;


    private VideoView view;
    private DrawerController controller;


    /**
     * Stays null until start()'s request succeeds. It is written from the request's callback and
     * read by the heartbeat loop on Schedulers.single().
     */
    private StreamDataPayload streamData;
    /**
     * Gates the clock updates: set in onPrepared, reset in dispose().
     */
    private boolean prepared;

    public HlsDrawer(Device device, SafetyCommonService safetyService, RtmpCommonService rtmpService) {
        this.device = device;
        this.safetyService = safetyService;
        this.rtmpService = rtmpService;
        disposable = new CompositeDisposable();
        // Starts in the constructor, before start(), so the heartbeat loop idles and polls until
        // streamData arrives.
        runAwaken();
    }

    private void runAwaken() {
        disposable.addAll(
            Completable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // No time text is pushed while the preloader is still showing or after
                    // dispose() has cleared the controller.
                    if (controller == null || !prepared) {
                        return;
                    }
                    controller.setTimeData(ZonedDateTime.now().format(DateHelper.DISPLAY_DATE_FORMATTER));
                }).repeat().subscribe(),
            Flowable.timer(0, TimeUnit.MILLISECONDS)
                .flatMapCompletable((id) -> {
                    // Before streamData exists, each pass waits 5 seconds and repeat() runs the
                    // check again.
                    if (streamData == null) {
                        return Completable.complete().delay(5, TimeUnit.SECONDS);
                    }
                    // Heartbeat errors are logged and turned into completion, so one failed ping
                    // does not end the repeat loop. The delay applies after each ping completes:
                    // with a heartbeat of 10000, the next ping starts 10 s after the previous one
                    // ends.
                    return safetyService.awakeStream(streamData.getHeartBeatUrl())
                        .doOnError(Throwable::printStackTrace)
                        .onErrorComplete()
                        .delay(streamData.getHeartBeat(), TimeUnit.MILLISECONDS);
                })
                .repeat()
                .subscribeOn(Schedulers.single())
                .subscribe(() -> {
                }, Throwable::printStackTrace)
        );
    }

    @Override
    public void start(VideoView view, DrawerController controller) {
        // The preloader shows for the whole fetch-and-wait phase; onPrepared or an error replaces
        // it.
        controller.showPreloader();
        this.view = view;
        this.controller = controller;
        // The chain is getStream, then waitStreamAvailable on the payload URL, then the same
        // payload again. A failure in either step ends in the no-signal branch.
        disposable.add(
            safetyService.getStream(device.getId())
                .flatMap((payload) -> rtmpService.waitStreamAvailable(payload.getUrl()).andThen(Single.just(payload)))
                .doOnSuccess(streamData -> this.streamData = streamData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((payload) -> {
                    view.setVideoURI(Uri.parse(rtmpService.makeUrl(payload.getUrl())));
                    view.requestFocus();
                    view.setOnErrorListener(this);
                    view.setOnPreparedListener(this);
                    view.postInvalidateDelayed(100);
                    // Playback is started on the single-thread scheduler, the same one the
                    // heartbeat loop subscribes on.
                    disposable.add(Completable
                        .fromAction(view::start)
                        .subscribeOn(Schedulers.single())
                        .subscribe());
                }, (throwable) -> {
                    throwable.printStackTrace();
                    // This reads the field, not the parameter, so a controller cleared by
                    // dispose() gets no call.
                    if (this.controller != null) {
                        this.controller.showNoSignal();
                    }
                })
        );
    }

    @Override
    public void dispose() {
        // Disposing first stops clock ticks and pings before the fields they read are cleared.
        disposable.dispose();
        if (view != null) {
            view.stopPlayback();
        }

        view = null;
        controller = null;
        prepared = false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (controller != null) {
            controller.showNoSignal();
        }
        // Returning false leaves the error unhandled, so VideoView goes on with its own default
        // error handling.
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // A prepare that arrives after dispose() is ignored and does not set prepared.
        if (controller == null) {
            return;
        }
        prepared = true;
        // Passes the video's intrinsic pixel size so the controller can fit the view.
        controller.resize(mp.getVideoWidth(), mp.getVideoHeight());
        controller.hideSplashes();
    }
}
