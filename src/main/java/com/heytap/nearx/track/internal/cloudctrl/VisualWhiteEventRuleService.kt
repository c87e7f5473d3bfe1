/*
 * Maps a visual event key, built as viewId_operationId, to an EventInfo from a per-product white
 * list read through BaseControlService's controller. Construction registers the service under
 * "compass_<id>" and queries once to fill eventRules. When checkUpdate allows, filter queries
 * again and answers through FilterCallback; otherwise it answers from the cached rules. Each query
 * result goes from a list to dealEventConfig's keyed map and then to the callback.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.cloudconfig.api.e_2
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.extension.TrackExt
import com.heytap.nearx.track.internal.cloudctrl.dao.WhiteListDao
import com.heytap.nearx.track.internal.cloudctrl.dao.WhiteListEntity
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.utils.EventInfo
import java.net.UnknownServiceException

internal class VisualWhiteEventRuleService(productId: Long) :
        BaseControlService(
                String.format("compass_%s", productId),
                buildParserConfig(
                        productId)) {

    /**
     * Resolved through ServiceParser, which names it BUSINESS_<id>_WHITE; for productId 42 that is
     * BUSINESS_42_WHITE, beside the product id compass_42.
     */
    private val whiteListDao = getService(WhiteListDao::class.java)

    /**
     * Null until the first query delivers; until then a filter call without an accepted update
     * sends nothing to the observer.
     */
    private var eventRules: Map<String, WhiteListEntity>? = null

    init {
        BaseControlService.register(this)
        requestEventConfig(false) { result ->
            eventRules = result
        }
    }

    fun filter(eventKey: String, observer: TimeoutObserver<EventInfo?>) {
        if (checkUpdate()) {
            // The fresh rules answer this call, and FilterCallback also caches them when they are
            // non-empty.
            requestEventConfig(true, FilterCallback(this, eventKey, observer))
        } else eventRules?.let { filterEventRule(eventKey, it, observer) }
    }

    /**
     * Example: viewId v1 and operationId op give v1_op; filter's eventKey must use this same form
     * to match.
     */
    private fun createComponentId(viewId: String, operationId: String): String =
            "${viewId}_$operationId"

    private fun dealEventConfig(
            result: List<WhiteListEntity>,
            callback: (Map<String, WhiteListEntity>) -> Unit
    ) {
        TrackExt.logger.log(
                "VisualWhiteEventRuleService",
                "dealEventConfig result=[$result]"
        )
        // LinkedHashMap keeps list order; of entries sharing a key the last one wins, and an empty
        // list yields an empty map.
        val eventK_V_MAP = LinkedHashMap<String, WhiteListEntity>()
        result.forEach { eventK_V_MAP[createComponentId(it.viewId, it.operationId)] = it }
        callback(eventK_V_MAP)
    }

    private fun filterEventRule(eventKey: String, map: Map<String, WhiteListEntity>,
                                observer: TimeoutObserver<EventInfo?>) {
        val whiteListEntity = map[eventKey]
        whiteListEntity?.apply {
            observer.sendData(
                    EventInfo(
                            eventId = this.eventId,
                            eventType = this.eventType,
                            extend = this.extend
                    )
            )
        } ?: run {
            // no rule for this key
            observer.sendData(null)
        }
    }

    /**
     * Queries with no parameters; needObserve picks n for filter refreshes or j for the initial
     * load, and both hand the list to dealEventConfig.
     */
    private fun requestEventConfig(
        needObserve: Boolean,
        callback: (Map<String, WhiteListEntity>) -> Unit
    ) {
        whiteListDao.queryWhiteList(emptyMap<String, String>())
            .m(Scheduler.e.b())
            .apply {
                if (needObserve)
                    n {
                        dealEventConfig(it, callback)
                    }
                else j {
                    dealEventConfig(it, callback)
                }
            }
    }

    private class FilterCallback(
            private val service: VisualWhiteEventRuleService,
            private val eventKey: String,
            private val observer: TimeoutObserver<EventInfo?>
    ) : (
            Map<String, WhiteListEntity>) -> Unit {

        override fun invoke(result: Map<String, WhiteListEntity>) {
            // An empty result leaves the cache untouched but is still used for this lookup, so the
            // observer gets null.
            if (result.isNotEmpty())service.eventRules = result
            service.filterEventRule(eventKey, result, observer)
        }
    }

    private class ServiceParser(private val productId: Long) : e_2 {

        override fun a(service: Class<*>): Pair<String, Int> {

            // Only WhiteListDao has a mapping; any other class throws UnknownServiceException.
            if (service == WhiteListDao::class.java) {
                return Pair(String.format("BUSINESS_%s_WHITE", productId), -1)
            }

            throw UnknownServiceException("Unknown service " + service.simpleName)
        }
    }

    companion object {

        private fun buildParserConfig(productId: Long) = ParserConfig(
                parser = ServiceParser(productId),
                service = arrayOf(WhiteListDao::class.java)
        )
    }
}
