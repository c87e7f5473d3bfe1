/*
 * Loads this module's event-level rules from cloud config through EventRuleDao, keyed by
 * "eventType_eventId", and stamps each matching tracked event with the rule's level. It keeps
 * every event in the list. Construction registers the service and subscribes continuously so
 * ruleMap follows config updates. filterEvents uses the cached map or, when none exists yet, waits
 * for a one-shot query before applying levels and passing the list on to the observer.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.internal.cloudctrl.dao.EventRuleConfig
import com.heytap.nearx.track.internal.cloudctrl.dao.EventRuleDao
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.utils.info
import com.heytap.nearx.track.module.extension.logInfo
import com.heytap.nearx.track.module.extension.logger

/**
 * Description: 控制服务
 */
internal class EventRuleService(private val moduleId: Long) :
    BaseControlService(String.format("compass_%s", moduleId), buildService(moduleId)) {

    private val dao = getService(EventRuleDao::class.java)
    private val requestConfigs = emptyList<EventRuleConfig>()
    /**
     * Stays null until the first emission. The continuous subscription stores even an empty map,
     * while the filterEvents fallback keeps only a non-empty one.
     */
    private var ruleMap: Map<String, EventRuleConfig>? = null
    private val TAG = "EventRuleService[${String.format("compass_%s", moduleId)}]"

    init {
        register(this)
        // false means a lasting subscription, so every config update replaces ruleMap.
        requestEventConfig(false, { results -> ruleMap = results })
    }

    private fun requestEventConfig(
        isSubscribeOnce: Boolean = true,
        callback: (Map<String, EventRuleConfig>) -> Unit
    ) {
        val cloudConfig = dao.query(requestConfigs).observeOn(Scheduler.io())
        if (isSubscribeOnce) {
            cloudConfig.subscribeOnce {
                handleRequestEventConfig(it, isSubscribeOnce, callback)
            }
        } else {
            cloudConfig.subscribe {
                handleRequestEventConfig(it, isSubscribeOnce, callback)
            }
        }
    }

    /**
     * 过滤事件
     * @param observer TimeoutObserver
     */
    fun filterEvents(observer: TimeoutObserver<List<TrackBean>>) {
        checkUpdate()
        logger.info(TAG, "filter event rule start")
        val trackList = observer.data
        ruleMap?.apply {
            applyEventLevels(trackList, this)
            observer.sendData(trackList)
        } ?: let {
            requestEventConfig(
                callback = { ruleMap ->
                    if (ruleMap.isNotEmpty()) {
                        this.ruleMap = ruleMap
                    }
                    applyEventLevels(trackList, ruleMap)
                    observer.sendData(trackList)
                })
        }
    }


    private fun handleRequestEventConfig(
        requestConfigs: List<EventRuleConfig>,
        isSubscribeOnce: Boolean,
        callback: (Map<String, EventRuleConfig>) -> Unit
    ) {
        logger.info(
            TAG,
            "isSubscribeOnce=[$isSubscribeOnce], requestEventConfig result=[$requestConfigs]"
        )
        // When two configs share an eventType_eventId key, the later one wins; for example, type
        // "a" with id "b" keys as "a_b".
        val cacheEventRuleMap = LinkedHashMap<String, EventRuleConfig>()
        requestConfigs.forEach { config ->
            cacheEventRuleMap["${config.eventType}_${config.eventId}"] = config
        }
        callback.invoke(cacheEventRuleMap)
    }

    /**
     * 实际处理事件等级逻辑
     * @param trackList List<TrackBean>?
     * @param ruleMap Map<String, EventRuleConfig>
     */
    private fun applyEventLevels(
        trackList: List<TrackBean>?,
        ruleMap: Map<String, EventRuleConfig>
    ) {
        trackList?.apply {
            // Holds the list's monitor while walking it, so code that locks the same list does not
            // run concurrently with the level updates.
            synchronized(this) {
                val iterator = this.iterator()
                while (iterator.hasNext()) {
                    val trackBean = iterator.next()
                    ruleMap["${trackBean.eventType}_${trackBean.eventId}"]?.let {
                        // Levels outside 0 to 3 become CORE_DATA through fromValue, so a rule
                        // level of 9 sets CORE_DATA. Events without a rule keep their current
                        // level.
                        trackBean.eventLevel = EventLevel.fromValue(it.eventLevel)
                        ("${TAG}===>filterEventInternal--->" + "moduleId=[$moduleId], eventType=[${trackBean.eventType}], " +
                                "eventId=[${trackBean.eventId}]," + "eventLevel=[${trackBean.eventLevel}]").logInfo(
                            logTag = "DataFilterList"
                        )
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Used as a superclass constructor argument, so it is built from moduleId alone in the
         * companion.
         */
        private fun buildService(moduleId: Long): ParserConfig {
            return ParserConfig(
                parser = EventRuleParser(moduleId),
                service = arrayOf(EventRuleDao::class.java)
            )
        }
    }

}
