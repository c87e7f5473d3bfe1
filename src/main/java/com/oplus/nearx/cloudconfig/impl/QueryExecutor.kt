/*
 * Runs a query for one config code against the entity provider the controller creates for it. It
 * picks the query path from the provider's runtime type and hands the resulting list to a
 * ResultAdapter. Entity-database results may pass through a converter whose parameter processor
 * rewrites the query and extra maps once per executor. Any exception during the query is logged
 * and answered with the adapter applied to an empty list, so callers get an adapted result instead
 * of a throw.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.api.Converter2
import com.oplus.nearx.cloudconfig.api.EntityProvider
import com.oplus.nearx.cloudconfig.api.ParamsProcessor
import com.oplus.nearx.cloudconfig.bean.CoreEntity
import com.oplus.nearx.cloudconfig.bean.QueryParams
import java.util.concurrent.atomic.AtomicBoolean

open class QueryExecutor<T> protected constructor(
    private val cloudConfig: CloudConfigCtrl,
    val configCode: String
) {

    /**
     * Log tag for subclasses; a code "abc" gives "Observable[abc]".
     */
    protected val tag = "Observable[$configCode]"

    /**
     * Becomes true after the first parameter pass, so later queries reuse the maps already
     * rewritten in place.
     */
    private val subscribed = AtomicBoolean(false)

    private val provider =
        cloudConfig.newEntityProvider<Any>(configCode, 0) as EntityProvider<Any>

    private fun applyParams(
        o: Any?,
        params: MutableMap<String, String>?
    ) {
        // Replaces the map's contents with the processor's output; null or empty maps, or
        // converters that are not a ParamsProcessor, leave it untouched.
        if (!params.isNullOrEmpty() && o is ParamsProcessor) {
            val r = o.process(params)
            params.clear()
            params.putAll(r)
        }
    }

    private fun <T> createConverter(
        queryParams: QueryParams,
        clz: Class<T>
    ): Converter2<T, Any>? {

        val converter = cloudConfig.entityConverter<T>(clz, queryParams.returnType())

        // The converter's params are only processed once per executor
        if (!queryParams.queryMap().isNullOrEmpty() || !queryParams.extraMap().isNullOrEmpty()) {
            if (!subscribed.get()) {
                applyParams(converter, queryParams.queryMap())
                applyParams(converter, queryParams.extraMap())
                subscribed.set(true)
            }
        }

        return converter
    }

    open fun <R> query(queryParams: QueryParams, adapter: ResultAdapter): R = executeQuery(queryParams, adapter)

    protected fun <R> executeQuery(
        queryParams: QueryParams,
        adapter: ResultAdapter
    ): R {
        return try {
            // The first matching provider type wins, and any other provider yields an empty list.
            val qLst = when (val p = provider) {
                is EntityDBProvider -> {
                    val converter = this.createConverter(queryParams, CoreEntity::class.java)
                    p.queryEntities(queryParams).toList().map {
                        // Without a converter, or when convert returns null, the raw CoreEntity is
                        // kept.
                        converter?.convert(it)
                            ?: it
                    }
                }
                is DataMigrator -> {
                    p.queryData(queryParams)
                }
                is QueryProvider -> {
                    p.query(queryParams)
                }
                else -> {
                    emptyList()
                }
            }

            cloudConfig.logger().info(
                "Query[$configCode]",
                "\n$queryParams, \nEntityProvider：${provider::class.java.simpleName}, \nQueryResult：$qLst"
            )

            adapter.adapt(queryParams, qLst as List<T>) as R
        } catch (e: Exception) {
            cloudConfig.logger().d("Query[$configCode]", "query entities failed , reason is $e")
            adapter.adapt(queryParams, emptyList()) as R
        }
    }

    companion object {

        /**
         * Chooses the ObservableQueryExecutor subtype when observable is true, otherwise a plain
         * executor.
         */
        fun <T> create(
            cloudConfig: CloudConfigCtrl,
            configCode: String,
            observable: Boolean
        ): QueryExecutor<T> {
            return if (observable) {
                ObservableQueryExecutor<T>(
                    cloudConfig,
                    configCode
                )
            } else {
                QueryExecutor<T>(
                    cloudConfig,
                    configCode
                )
            }
        }
    }
}
