/*
 * Plain data holder for one app session: its id, stay time, a resume chain id starting at the
 * tracking default, and its list of visit chains, which starts empty.
 */
package com.platform.usercenter.tech_support.visit.entity;

import androidx.annotation.Keep;
import com.platform.usercenter.track.event.EventTrackingConstants;

import java.util.LinkedList;
import java.util.List;

/**
 * App端的会话
 */
@Keep
public class UcVisitSession {

    public String sessionId;
    public int stayTime;
    public int resumeChainId = EventTrackingConstants.defaultEventId;
    public List<UcVisitChain> chainList = new LinkedList<>();

}
