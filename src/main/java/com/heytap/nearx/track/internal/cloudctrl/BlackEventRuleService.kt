/*
 * Loads this module's black-list rules from cloud config through BlackEventRuleDao, indexes them
 * by "eventType_eventId", and deletes tracked events whose rule blocks the current operator.
 * Construction registers the service and starts a continuous subscription that replaces ruleMap on
 * each emission. filterEvents filters with the cached map when one exists; otherwise it issues a
 * one-shot query and filters when that result arrives. Either way the observer is handed its data,
 * in the second case later and on the io scheduler. Filtering edits the observer's list in place
 * while holding the list's monitor.
 */
package com.heytap.nearx.track.internal.cloudctrl

import android.text.TextUtils
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.internal.cloudctrl.dao.BlackEventRuleDao
import com.heytap.nearx.track.internal.cloudctrl.dao.EventBlackConfig
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.error
import com.heytap.nearx.track.internal.utils.info
import com.heytap.nearx.track.module.extension.getStackMsg
import com.heytap.nearx.track.module.extension.logInfo
import com.heytap.nearx.track.module.extension.logger
import org.json.JSONException

/**
 * Description: 控制服务
 */
internal class BlackEventRuleService(private val moduleId: Long) :
    BaseControlService(String.format("compass_%s", moduleId), buildService(moduleId)) {


    private val dao = getService(BlackEventRuleDao::class.java)
    /**
     * The argument of every dao.query call here; nothing in this class ever adds to it.
     */
    private val requestConfigs = emptyList<EventBlackConfig>()
    /**
     * Null until the first emission arrives, and filterEvents picks its path by this null check.
     * The continuous subscription stores even an empty map, while the fallback in filterEvents
     * keeps only a non-empty one.
     */
    private var ruleMap: Map<String, EventBlackConfig>? = null
    private val TAG = "BlackEventRuleService[${String.format("compass_%s", moduleId)}] "

    init {
        register(this)
        // false selects subscribe rather than subscribeOnce, so each later config update
        // overwrites ruleMap.
        requestEventBlackConfig(false,
            { results -> ruleMap = results })
    }

    private fun requestEventBlackConfig(isSubscribeOnce: Boolean = true, callback: (Map<String, EventBlackConfig>) -> Unit) {
        // Results are observed on the io scheduler, so the callbacks, including filtering and
        // sendData in the filterEvents fallback, run there rather than on the caller's thread.
        val cloudConfig = dao.query(requestConfigs).observeOn(Scheduler.io())
        if (isSubscribeOnce) {
            cloudConfig.subscribeOnce {
                handleRequestEventBlackConfig(it, isSubscribeOnce, callback)
            }
        } else {
            cloudConfig.subscribe {
                handleRequestEventBlackConfig(it, isSubscribeOnce, callback)
            }
        }
    }


    /**
     * 过滤事件
     * @param observer TimeoutObserver
     */
    fun filterEvents(observer: TimeoutObserver<List<TrackBean>>) {
        checkUpdate()
        logger.info(TAG, "filter Black event rule start")
        val trackList = observer.data
        ruleMap?.apply {
            filterBlackEvents(trackList, this)
            observer.sendData(trackList)
        } ?: let {
            requestEventBlackConfig(
                callback = { ruleMap ->
                    if (ruleMap.isNotEmpty()) {
                        this.ruleMap = ruleMap
                    }
                    filterBlackEvents(trackList, ruleMap)
                    observer.sendData(trackList)
                })
        }
    }


    private fun handleRequestEventBlackConfig(
        requestConfigs: List<EventBlackConfig>,
        isSubscribeOnce: Boolean,
        callback: (Map<String, EventBlackConfig>) -> Unit
    ) {
        logger.info(
            TAG,
            "isSubscribeOnce=[$isSubscribeOnce], requestEventConfig result=[$requestConfigs]"
        )
        // Key example: eventType "a" and eventId "b" give "a_b". A LinkedHashMap keeps response
        // order, and a later config with the same key overwrites an earlier one.
        val cacheEventRuleMap = LinkedHashMap<String, EventBlackConfig>()
        requestConfigs.forEach { config ->
            cacheEventRuleMap["${config.eventType}_${config.eventId}"] = config
        }
        callback.invoke(cacheEventRuleMap)
    }

    /**
     * 实际过滤数据
     * @param trackList List<TrackBean>?
     * @param ruleMap Map<String, EventBlackConfig>
     */
    private fun filterBlackEvents(
        trackList: List<TrackBean>?,
        ruleMap: Map<String, EventBlackConfig>
    ) {
        trackList?.apply {
            synchronized(this) {
                // Read once per call and checked against every matching rule.
                val networkState = PhoneMsgUtil.getOperator()
                // Removal goes through the iterator so the observer's own list is pruned in place;
                // the cast needs the runtime list to support removal.
                val iterator = this.iterator() as MutableIterator<TrackBean>
                while (iterator.hasNext()) {
                    val trackBean = iterator.next()
                    // Events with no rule for their key are always kept.
                    ruleMap["${trackBean.eventType}_${trackBean.eventId}"]?.let {
                        if (!isOperationAllowed(it.operationBlackList, networkState)) {
                            ("eventType=[${trackBean.eventType}], eventId=[${trackBean.eventId}], " +
                                    "operation=[$networkState] is black event, not upload").logInfo(logTag = "DataFilterBlackList")
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回事件是否允许上报
     * @param operationBlackList String
     * @param networkState String
     * @return Boolean 允许返回true
     */
    private fun isOperationAllowed(operationBlackList: String, networkState: String): Boolean {
        // An empty list, or "[]" once spaces are stripped, blocks every operator. Otherwise an
        // event is blocked only when networkState is non-empty and occurs as a substring of the
        // list. For example, list "[A, B]" with state "B" gives false, and with state "" gives
        // true.
        var isUpload = true
        try {
            if (!(operationBlackList.isEmpty() || TextUtils.equals(
                    operationBlackList.replace(
                        " ",
                        ""
                    ), "[]"
                ))
            ) {
                "is contains operation = [${operationBlackList.contains(networkState)}]".logInfo(
                    logTag = "RequestNet"
                )
                if (networkState.isEmpty() || !operationBlackList.contains(networkState)) {
                    return isUpload
                }
            }
            // 运营商黑名单为空（对所有运营商生效）或命中当前运营商时不允许上报
            isUpload = false
        } catch (e: JSONException) {
            logger.error(TAG, "generate cacheEventRuleMap error=[${getStackMsg(e)}]")
        }
        return isUpload
    }

    companion object {
        /**
         * Runs as an argument to the superclass constructor, so it lives in the companion and
         * depends only on moduleId.
         */
        private fun buildService(moduleId: Long): ParserConfig {
            return ParserConfig(
                parser = BlackEventRuleParser(moduleId),
                service = arrayOf(BlackEventRuleDao::class.java)
            )
        }
    }

}
