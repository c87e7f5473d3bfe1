/*
 * Controls playback on a selected DLNA renderer through the Cling UPnP control point and mirrors
 * the renderer's state into a PlayerView. start looks up the renderer's services and runs a chain
 * of actions. The chain asks for protocol info, then transport info. It then either stops the
 * renderer and sets the URI before Play, when casting its own media, or adopts whatever the
 * renderer already plays. Cling callbacks mostly post codes to messageHandler, which runs a
 * self-rescheduling transport poll and drives playState, title and view updates. setUpnpService
 * and setMediaInfo must come before start; attachView and detachView register and unregister the
 * EventBus subscriber that swaps renderer services when the device changes.
 */
package com.ixlalor.optvassistant.control;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.model.ProtocolInfos;
import org.fourthline.cling.support.model.TransportState;
import org.fourthline.cling.support.model.TransportStatus;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.media.thumb.TimeFormat;
import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.tv.util.Logger;

public class ControlPointPresenter extends BasePresenter<PlayerView> {

    private static final String TAG = "ControlPointPresenter";
    /**
     * Message codes handled by messageHandler; the values only need to be distinct from one
     * another.
     */
    private static final int MSG_STOP = 0;
    private static final int MSG_GET_TRANSPORT_INFO = 1;
    private static final int MSG_SETAVTRANSPORTURI = 2;
    private static final int MSG_PLAY = 3;
    private static final int MSG_GET_MEDIA_INFO = 12;
    private static final int MSG_POLL_TRANSPORT_INFO = 13;
    private static final int MSG_START = 20;
    private static final int MSG_STOP_AND_RESET= 25;
    private static final int MSG_UPDATE_PLAY_PROGRESS = 21;
    private static final int MSG_SET_CAST_DEVICE_FAILED = 17;
    private static final int MSG_PLAYBACK_STARTED = 26;
    private static final int MSG_UPDATE_TITLE = 27;
    private static final int MSG_SEEK_COMPLETED = 24;
    /**
     * Base delay for all timing: the poll runs every 1000 ms, or every 5000 ms while preparing;
     * Play waits 2000 ms after the URI is set, the URI waits 500 ms after a Stop, and a seek
     * settles for 1500 ms.
     */
    private static final int POLLING_INTERVAL_MS = 1000;

    /**
     * States held in playState: IDLE after a stop or failure, PREPARING while waiting for
     * playback, PLAYING once a URI was set or an existing session was adopted, and PLAYING_PLAYING
     * or PLAYING_PAUSE from the renderer's reported transport state.
     */
    private static final int STATE_IDLE = -1;
    private static final int STATE_PREPARING = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PLAYING_PLAYING = 3;
    private static final int STATE_PLAYING_PAUSE= 4;

    /**
     * Starts at STATE_PREPARING, not STATE_IDLE. onCurrentDMRChangedEvent refetches only at
     * STATE_IDLE.
     */
    private int playState = STATE_PREPARING;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the presenter, so
     * messages posted from Cling callback threads are handled there, including every view call
     * made from this switch.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Logger.debug(TAG, "handleMessage: msg.what=" + msg.what);
            switch (msg.what) {
                case MSG_STOP:
                    playState = STATE_IDLE;
                    // The idle view is shown only when this presenter was casting its own URI; the
                    // poll loop is ended and the title cleared in either case.
                    if(isViewAttached2()&&polling){
                        getView2().showIdle();
                    }
                    stopAndReset();
                    break;
                case MSG_POLL_TRANSPORT_INFO:
                    // Self-rescheduling loop: each tick asks for the transport state, plus media
                    // info once playback has been seen. It is removed for good only by
                    // stopAndReset or detachView.
                    fetchTransportInfo(true);
                    if (playState !=STATE_PREPARING&&playState != STATE_IDLE) {
                        fetchMediaInfo();
                    }
                    // Example: while PREPARING the next tick comes 5000 ms later, in every other
                    // state 1000 ms later.
                    if (playState == STATE_PREPARING) {
                        sendEmptyMessageDelayed(MSG_POLL_TRANSPORT_INFO, POLLING_INTERVAL_MS*5);
                    } else {
                        sendEmptyMessageDelayed(MSG_POLL_TRANSPORT_INFO, POLLING_INTERVAL_MS);
                    }
                    break;
                case MSG_STOP_AND_RESET:
                    stop();
                    break;
                case MSG_GET_TRANSPORT_INFO:
                    fetchTransportInfo(false);
                    break;
                case MSG_GET_MEDIA_INFO:
                    fetchMediaInfo();
                    break;
                case MSG_SETAVTRANSPORTURI:
                    setAvUri(avUri, metaData);
                    break;
                case MSG_PLAY:
                    // Polling starts at once after Play is sent, so the renderer's change to
                    // PLAYING is picked up by the next transport report.
                    play();
                    sendEmptyMessage(MSG_POLL_TRANSPORT_INFO);
                    break;
                case MSG_START:
                    stop();
                    break;
                case MSG_UPDATE_PLAY_PROGRESS:
                    Bundle progressData = msg.getData();
                    // The bundle keys match those written by fetchPositionInfo; both values are
                    // the renderer's raw time strings.
                    if (isViewAttached2()) {
                        getView2().updateProgress(progressData.getString("RelTime"), progressData.getString("TrackDuration"));
                    }
                    break;
                case MSG_SET_CAST_DEVICE_FAILED:
                    playState = STATE_IDLE;
                    if(isViewAttached2()&&polling){
                        getView2().showStopped();
                    }
                    stopAndReset();
                    break;
                case MSG_PLAYBACK_STARTED:
                    // Sent once on the first report of PLAYING or PAUSED. When not casting, the
                    // title comes from the renderer's own metadata. Success and failure both
                    // restart polling with an immediate tick.
                    if (!polling) {
                        upnpService.getControlPoint().execute(
                                new org.fourthline.cling.support.avtransport.callback.GetMediaInfo(
                                        avTransportService) {
                                    @Override
                                    public void received(org.fourthline.cling.model.action.ActionInvocation invocation, MediaInfo mediaInfo) {
                                        Logger.debug(TAG, "getMediaInfo uri=" + mediaInfo.getCurrentURI() + ", metaData=" + mediaInfo.getCurrentURIMetaData() + ", duration=" + mediaInfo.getMediaDuration());
                                        String metaData = mediaInfo.getCurrentURIMetaData();
                                        String name = !TextUtils.isEmpty(metaData) ? parseTitle(metaData) : "";
                                        Message m = messageHandler.obtainMessage(MSG_UPDATE_TITLE);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", name);
                                        m.setData(bundle);
                                        m.sendToTarget();
                                        // Removing the pending tick first keeps a single poll loop
                                        // when an immediate tick is sent.
                                        messageHandler.removeMessages(MSG_POLL_TRANSPORT_INFO);
                                        messageHandler.sendEmptyMessage(MSG_POLL_TRANSPORT_INFO);
                                    }

                                    @Override
                                    public void failure(
                                            org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse response,
                                            String defaultMsg) {
                                        Logger.error(TAG, "getMediaInfo failure, " + defaultMsg);
                                        messageHandler.removeMessages(MSG_POLL_TRANSPORT_INFO);
                                        messageHandler.sendEmptyMessage(MSG_POLL_TRANSPORT_INFO);
                                    }
                                });
                    }
                    if (isViewAttached2()) {
                        getView2().clearProgress();
                        // Shows the currently stored title; in the non-casting case a later
                        // MSG_UPDATE_TITLE may replace it with the renderer's title.
                        getView2().showTitle(title);
                    }
                    break;
                case MSG_UPDATE_TITLE:
                    Bundle updateTitleData = msg.getData();
                    String name = updateTitleData.getString("name");
                    // first is true only for the title sent by setMediaInfo; other bundles leave
                    // it unset, so getBoolean returns false.
                    boolean first = updateTitleData.getBoolean("first");
                    // Apply the first title, or a changed title unless still preparing
                    if(first||((name == null || !name.equals(title)) && playState != STATE_PREPARING)) {
                        title = name;
                        if (isViewAttached2()) {
                            getView2().showTitle(name);
                        }
                    }
                    break;
                case MSG_SEEK_COMPLETED:
                    // Clearing the flag lets fetchPositionInfo post progress again.
                    seeking = false;
                    break;
            }
        }
    };
    /**
     * Set by setMediaInfo and sent to the renderer by setAvUri together with metaData.
     */
    private String avUri;
    private String title;
    private String metaData;
    private Service connectionManagerService;
    private Service avTransportService;
    private Service renderingControlService;
    /**
     * Must be set through setUpnpService before start or any device event, since every action runs
     * through its control point.
     */
    private org.fourthline.cling.android.AndroidUpnpService upnpService;
    /**
     * True when this presenter pushes its own URI, false when it follows what the renderer already
     * plays; it is also cleared when a track reaches its end.
     */
    private boolean polling;
    /**
     * True while a seek is outstanding and for 1500 ms after it succeeds; fetchPositionInfo drops
     * progress updates during that time.
     */
    private boolean seeking;

    /**
     * First step of the start chain: the returned protocol infos are only logged; success moves on
     * to MSG_GET_TRANSPORT_INFO and failure to MSG_STOP.
     */
    private void fetchProtocolInfo() {
        upnpService.getControlPoint().execute(
                new org.fourthline.cling.support.connectionmanager.callback.GetProtocolInfo(connectionManagerService) {
                    @Override
                    public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse response, String defaultMsg) {
                        Logger.error(TAG, "getProtocolInfo failure, " + defaultMsg);
                        messageHandler.sendEmptyMessage(MSG_STOP);
                    }

                    @Override
                    public void received(
                            org.fourthline.cling.model.action.ActionInvocation invocation,
                            ProtocolInfos sinkProtocolInfo,
                            ProtocolInfos sourceProtocolInfo) {
                        Logger.debug(TAG, "getProtocolInfo sinkProtocolInfos=" + sinkProtocolInfo + ", sourceProtocolInfos=" + sourceProtocolInfo);
                        messageHandler.sendEmptyMessage(MSG_GET_TRANSPORT_INFO);
                    }
                });
    }

    /**
     * Reads the renderer's current metadata and posts its dc:title, or an empty string when there
     * is no metadata, as a title update; a failure is only logged.
     */
    private void fetchMediaInfo() {
        upnpService.getControlPoint().execute(
                new org.fourthline.cling.support.avtransport.callback.GetMediaInfo(
                        avTransportService) {
                    @Override
                    public void failure(
                            org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse response,
                            String defaultMsg) {
                        Logger.error(TAG, "getMediaInfo failure, " + defaultMsg);
                    }

                    @Override
                    public void received(final org.fourthline.cling.model.action.ActionInvocation invocation, MediaInfo mediaInfo) {
                        Logger.debug(TAG, "getMediaInfo uri=" + mediaInfo.getCurrentURI() + ", metaData=" + mediaInfo.getCurrentURIMetaData() + ", duration=" + mediaInfo.getMediaDuration());
                        String metaData = mediaInfo.getCurrentURIMetaData();
                        String name;

                        if (!TextUtils.isEmpty(metaData)) {
                            name = parseTitle(metaData);
                        } else {
                            name = "";
                        }
                        Message m = messageHandler.obtainMessage(MSG_UPDATE_TITLE);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        m.setData(bundle);
                        m.sendToTarget();
                    }
                });
    }

    private void fetchPositionInfo() {
        upnpService.getControlPoint().execute(
                new org.fourthline.cling.support.avtransport.callback.GetPositionInfo(
                        avTransportService) {
                    @Override
                    public void failure(
                            org.fourthline.cling.model.action.ActionInvocation invocation,
                            UpnpResponse response,
                            String defaultMsg) {
                        Logger.error(TAG, "getPositionInfo failure, " + defaultMsg);
                    }

                    @Override
                    public void received(
                            org.fourthline.cling.model.action.ActionInvocation actionInvocation,
                            PositionInfo positionInfo) {
                        Logger.debug(TAG, "getPositionInfo RelTime=" + positionInfo.getRelTime() + ", TrackDuration=" + positionInfo.getTrackDuration());
                        // Both time strings are turned into numbers only for the end-of-track
                        // check below; the view still gets the raw strings.
                        int relTime = TimeFormat.parseDuration(positionInfo.getRelTime());
                        int trackDuration = TimeFormat.parseDuration(positionInfo.getTrackDuration());
                        // Example: with a duration of 100, a relTime of 98 posts progress, while
                        // 99 or 100 counts as finished. A duration of 0 always counts as still in
                        // progress.
                        if (trackDuration == 0 || relTime < trackDuration - 1) {
                            // Positions that arrive during a seek are dropped rather than posted.
                            if (seeking) {
                                return;
                            }
                            Message m = messageHandler.obtainMessage(MSG_UPDATE_PLAY_PROGRESS);
                            Bundle bundle = new Bundle();
                            bundle.putString("TrackDuration", positionInfo.getTrackDuration());
                            bundle.putString("RelTime", positionInfo.getRelTime());
                            m.setData(bundle);
                            m.sendToTarget();
                        } else {
                            // At the end of the track, a stop is sent only while still PREPARING;
                            // polling is cleared either way, so later STOPPED reports take the
                            // non-casting branch.
                            if(playState==STATE_PREPARING){
                                messageHandler.sendEmptyMessage(MSG_STOP_AND_RESET);
                            }
                            polling =false;
                        }
                    }
                });
    }

    /**
     * With onlyGetState true (the poll path), the renderer's state is mapped onto playState. With
     * false (one step of the start chain), a casting session clears the renderer and sets the URI,
     * and a non-casting one adopts the current session.
     */
    private void fetchTransportInfo(final boolean onlyGetState) {
        upnpService.getControlPoint().execute(new org.fourthline.cling.support.avtransport.callback.GetTransportInfo(avTransportService) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse response, String defaultMsg) {
                Logger.error(TAG, "getTransportInfo failure, " + defaultMsg);
                // Failure ends playback only when no renderer is selected any more; otherwise it
                // is only logged.
                if(DlnaDataStore.getInstance().getSelectedDevice() == null){
                    Logger.debug(TAG,"current dmr is null, stop play");
                    playState = STATE_PREPARING;
                    messageHandler.sendEmptyMessage(MSG_START);
                }
            }
            @Override
            public void received(org.fourthline.cling.model.action.ActionInvocation invocation, TransportInfo transportInfo) {
                TransportState mTransportState = transportInfo.getCurrentTransportState();
                TransportStatus mTransportStatus = transportInfo.getCurrentTransportStatus();
                String speed = transportInfo.getCurrentSpeed();
                Logger.debug(TAG, "getTransportInfo onlyGetState="+onlyGetState+", state="+mTransportState+", status="+mTransportStatus+", speed="+speed + ", mCurrentState="+playState);
                if (onlyGetState) {
                    // Stopped renderer: right after the URI was set (PLAYING), a casting session
                    // gives MSG_START 2000 ms, which a later PLAYING or PAUSED report cancels. A
                    // non-casting session returns to PREPARING and polls again. Once playback has
                    // been seen, STOPPED means it ended.
                    if (mTransportState == TransportState.NO_MEDIA_PRESENT || mTransportState == TransportState.STOPPED) {
                        if (playState == STATE_PLAYING) {
                            if (polling) {
                                messageHandler.sendEmptyMessageDelayed(MSG_START, POLLING_INTERVAL_MS * 2);
                            } else {
                                playState = STATE_PREPARING;
                                messageHandler.removeMessages(MSG_POLL_TRANSPORT_INFO);
                                messageHandler.sendEmptyMessage(MSG_POLL_TRANSPORT_INFO);
                            }
                        } else if (playState == STATE_PLAYING_PLAYING || playState == STATE_PLAYING_PAUSE) {
                            playState = STATE_PREPARING;
                            messageHandler.sendEmptyMessage(MSG_START);
                        }
                    }else if (mTransportState == TransportState.PLAYING) {
                        // Cancels a pending MSG_START left by a brief STOPPED report;
                        // MSG_PLAYBACK_STARTED is sent only on first entry, from PLAYING or
                        // PREPARING.
                        messageHandler.removeMessages(MSG_START);
                        if (playState == STATE_PLAYING || playState == STATE_PREPARING) {
                            messageHandler.sendEmptyMessage(MSG_PLAYBACK_STARTED);
                        }
                        playState = STATE_PLAYING_PLAYING;
                        // Position is read only while playing, not while paused.
                        fetchPositionInfo();
                    } else if (mTransportState == TransportState.PAUSED_PLAYBACK) {
                        messageHandler.removeMessages(MSG_START);
                        if (playState == STATE_PLAYING) {
                            messageHandler.sendEmptyMessage(MSG_PLAYBACK_STARTED);
                        }
                        playState = STATE_PLAYING_PAUSE;
                    }
                } else {
                    if (polling) {
                        if (mTransportState == TransportState.STOPPED || mTransportState == TransportState.NO_MEDIA_PRESENT) {
                            messageHandler.sendEmptyMessage(MSG_SETAVTRANSPORTURI);
                        } else if (mTransportState == TransportState.PLAYING || mTransportState == TransportState.PAUSED_PLAYBACK) {
                            // Renderer still busy: after this action succeeds, the URI is set 500
                            // ms later (1000 * 0.5). On failure the cast is reported as failed.
                            upnpService.getControlPoint().execute(new org.fourthline.cling.support.avtransport.callback.Stop(avTransportService) {
                                @Override
                                public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                                    messageHandler.sendEmptyMessageDelayed(MSG_SETAVTRANSPORTURI, (long)(POLLING_INTERVAL_MS*0.5));
                                }

                                @Override
                                public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse response, String defaultMsg) {
                                    Logger.error(TAG, "stop failure, " + defaultMsg);
                                    messageHandler.sendEmptyMessage(MSG_SET_CAST_DEVICE_FAILED);
                                }
                            });
                        }
                    } else {
                        // Non-casting: the renderer's current media is treated as the session, and
                        // state tracking starts at once.
                        playState = STATE_PLAYING;
                        fetchTransportInfo(true);
                    }
                }
            }
        });
    }

    /**
     * Returns the text of the first dc:title element in the XML metadata, or an empty string when
     * none exists or parsing fails; errors are printed, not thrown.
     */
    private String parseTitle(String metadata) {
        String title = "";

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);

        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Never resolve external entities from the renderer's metadata
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            InputSource inputSource = new InputSource(new StringReader(metadata));

            Document document = builder.parse(inputSource);
            // getElementsByTagName matches the qualified name, so the prefix in the metadata must
            // be exactly dc.
            NodeList nodeList = document.getElementsByTagName("dc:title");
            Node node = nodeList.item(0);
            if (node != null) {
                title = node.getTextContent();
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return title;
    }

    /**
     * With title null, any non-null incoming name counts as changed, so the next MSG_UPDATE_TITLE
     * outside PREPARING is applied.
     */
    private void resetPlayback() {
        title = null;
        if (isViewAttached2()) {
            getView2().resetView();
        }
    }

    /**
     * The result is only logged; the poll started by MSG_PLAY detects whether playback actually
     * began.
     */
    private void play() {
        upnpService.getControlPoint().execute((new org.fourthline.cling.support.avtransport.callback.Play(avTransportService) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse response, String defaultMsg) {
                Logger.debug(TAG, "play failure, " +defaultMsg);
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                super.success(invocation);
                Logger.debug(TAG, "play success");
            }
        }));
    }

    /**
     * Reports the cast as successful and sets STATE_PLAYING before the renderer answers. On
     * success, Play is scheduled 2000 ms later; on failure, MSG_SET_CAST_DEVICE_FAILED resets the
     * session.
     */
    private void setAvUri(final String avUri, final String metaData) {
        ConnectAspect.getInstance().reportLocalCastSuccess();
        playState = STATE_PLAYING;
        upnpService.getControlPoint().execute(new org.fourthline.cling.support.avtransport.callback.SetAVTransportURI(
                avTransportService, avUri, metaData) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Logger.error(TAG, "setAVURI failure, " + defaultMsg);
                messageHandler.sendEmptyMessage(MSG_SET_CAST_DEVICE_FAILED);
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                super.success(invocation);
                Logger.debug(TAG, "setAVURI success, uri=" + avUri + ", metaData=" + metaData);
                messageHandler.sendEmptyMessageDelayed(MSG_PLAY, POLLING_INTERVAL_MS * 2);
            }
        });
    }

    @Override
    public void attachView(PlayerView view) {
        super.attachView(view);
        // Registration lets onCurrentDMRChangedEvent receive device changes; detachView
        // unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Ends the poll loop and clears the title and view, but leaves playState to the caller.
     */
    private void stopAndReset() {
        messageHandler.removeMessages(MSG_POLL_TRANSPORT_INFO);
        resetPlayback();
    }

    /**
     * Returns to PREPARING and resets the title and view without stopping polling, so pending
     * ticks go on at the 5000 ms preparing rate.
     */
    public void stop() {
        playState = STATE_PREPARING;
        resetPlayback();
    }

    public boolean isSeeking() {
        return seeking;
    }

    /**
     * target is passed unchanged to the Seek action; removing a pending MSG_SEEK_COMPLETED makes a
     * new seek restart the 1500 ms window.
     */
    public void seek(final String target) {
        messageHandler.removeMessages(MSG_SEEK_COMPLETED);
        seeking = true;
        upnpService.getControlPoint().execute(new org.fourthline.cling.support.avtransport.callback.Seek(avTransportService, target) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse response, String defaultMsg) {
                Logger.error(TAG, "seek failure:" + defaultMsg);
                seeking = false;
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                super.success(invocation);
                Logger.debug(TAG, "seek success, relativeTimeTarget" + target);
                // 1000 * 3 / 2 gives 1500 ms in integer arithmetic.
                messageHandler.sendEmptyMessageDelayed(MSG_SEEK_COMPLETED, POLLING_INTERVAL_MS*3/2);
            }
        });
    }

    public void setUpnpService(org.fourthline.cling.android.AndroidUpnpService upnpService) {
        this.upnpService = upnpService;
    }

    /**
     * Call before start so MSG_SETAVTRANSPORTURI has a URI to send; the title is applied without
     * conditions because first is true.
     */
    public void setMediaInfo(String title, String avUri, String cover, String metaData) {
        this.avUri = avUri;
        this.metaData = metaData;
        Message m = messageHandler.obtainMessage(MSG_UPDATE_TITLE);
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        bundle.putBoolean("first", true);
        m.setData(bundle);
        m.sendToTarget();
    }

    /**
     * With no selected device, playback stops at once. Otherwise the three services are cached and
     * the protocol-info chain begins; polling chooses between casting and following the renderer.
     */
    public void start(boolean polling) {
        org.fourthline.cling.model.meta.Device mediaServer = DlnaDataStore.getInstance().getSelectedDevice();
        if (mediaServer == null) {
            Logger.error(TAG, "Current DLNA device is null");
            messageHandler.sendEmptyMessage(MSG_STOP);
            return;
        }
        this.polling = polling;
        connectionManagerService = mediaServer.findService(new UDAServiceType("ConnectionManager"));
        avTransportService = mediaServer.findService(new UDAServiceType("AVTransport"));
        renderingControlService = mediaServer.findService(new UDAServiceType("RenderingControl"));

        Logger.debug(TAG, String.format("mUpnpService=%s,mConnectionManagerService=%s,mAVTransportService=%s,mRenderingControlService=%s",
                upnpService, connectionManagerService, avTransportService, renderingControlService));
        fetchProtocolInfo();
    }

    @Override
    public void detachView() {
        // stop runs first so the view is reset while still attached; then every pending message,
        // the poll loop included, is dropped.
        stop();
        messageHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    // 切换设备
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onCurrentDMRChangedEvent(FindRenderPresenter.DeviceEvent event) {
        // Runs on a background thread because of ASYNC mode. The services are swapped to the new
        // renderer, and a running poll uses them on its next tick.
        org.fourthline.cling.model.meta.Device device = event.device;
        if (device == null) {
            return;
        }

        connectionManagerService = device.findService(new org.fourthline.cling.model.types.UDAServiceType("ConnectionManager"));
        avTransportService = device.findService(new org.fourthline.cling.model.types.UDAServiceType("AVTransport"));
        renderingControlService = device.findService(new org.fourthline.cling.model.types.UDAServiceType("RenderingControl"));

        Logger.debug(TAG, String.format("onCurrentDMRChangedEvent device=%s, mUpnpService=%s,mConnectionManagerService=%s,mAVTransportService=%s,mRenderingControlService=%s",
                device, upnpService, connectionManagerService, avTransportService, renderingControlService));

        // -1 is STATE_IDLE: the chain restarts only when no session is active.
        if (playState == -1) {
            fetchProtocolInfo();
        }
    }
}
