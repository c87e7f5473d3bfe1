/*
 * Keeps a local database of URL configurations in step with a remote configuration list and
 * answers URL lookups against that database. initConnect must run first, because it sets the
 * lateinit context, database helpers and controller before asking WebUrlConfigDataService for its
 * URL config list. checkConfigUpdate compares the received list with the stored rows. It inserts
 * new entries, updates changed ones, deletes rows that are gone along with their cached files, and
 * starts resource downloads.
 */
package com.heytap.webview.extension.cache

import android.content.Context

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.api.k
import com.oplus.nearx.cloudconfig.e.a_2
import com.oplus.nearx.cloudconfig.observable.Scheduler

import java.io.File

object CloudConnectClient {

    lateinit var  mcontext: Context
    private lateinit var mDbhelper: CacheInfoDBHelper
    private lateinit var mDbhelperforSearch: CacheInfoDBHelper
    private lateinit var cloudConfig: CloudConfigCtrl

     /**
     * 检查当前配置是否更新，需要对比配置项和版本号
     */
    private fun checkConfigUpdate(list: List<WebUrlConfigEntity>, isWifiNetwork: Boolean) {

        LogUtil.d("WebExtCache","检查配置变更")
        //先将表内旧数据读取出来
        val toDeleteList = mDbhelper.queryAllConfig()
        //把数据库中的数据和新读取的数据对比，有变化则更新
        list.forEach { newEntity ->
            var loading = false
            //取缓存文件的名字
            val resourceFile = File("${WebExtCacheManager.cacheFilePath}/${newEntity.configId}_${newEntity.versionId}")
            if (!resourceFile.exists()) {//判断资源文件是否存在
                LogUtil.d("WebExtCache","本地没有资源")
                // isWifiNetwork gates every download here. The loading flag keeps one entity from
                // being downloaded twice in the same pass.
                if (isWifiNetwork) {
                    downloadUrlCacheFile(newEntity)
                    loading = true
                }
            }

            var newConfig = true
            for (oldEntity in toDeleteList) {
                if (newEntity.uri == oldEntity.uri) {//配置是否存在
                    newConfig = false

                    // Compares every declared field by reflection, so a change to any field counts
                    // as a changed config. The first differing field triggers the update and ends
                    // the comparison.
                    for (field in WebUrlConfigEntity::class.java.declaredFields) {
                        field.isAccessible = true
                        if (!field.get(newEntity).equals(field.get(oldEntity))) {
                            LogUtil.d("WebExtCache","配置发生变化")
                            //配置发生变化，重新更新数据库配置和本地资源
                            mDbhelper.updateByConfig(newEntity)
                            if (!loading && isWifiNetwork) {
                                downloadUrlCacheFile(newEntity)
                                loading = true
                            }
                            break
                        }
                    }

                    //已存在的配置，从待删除列表里移除
                    toDeleteList.remove(oldEntity)
                    // Leaving the loop right after remove keeps iteration from continuing over the
                    // list it has just changed.
                    break
                }
            }
            if (newConfig) {
                //新增的配置
                LogUtil.d("WebExtCache","新增配置")
                mDbhelper.insertConfig(newEntity)
                if (!loading && isWifiNetwork) {
                    downloadUrlCacheFile(newEntity)
                }
            }
        }
        // What remains was stored locally but is absent from the new list, so its row and cached
        // files are removed.
        toDeleteList.forEach {
            //废弃配置
            LogUtil.d("WebExtCache","废弃配置，删除对应的本地资源")
            mDbhelper.deleteByConfig(it)
            //删除废弃产生的缓存文件
            WebExtCacheManager.cleanOldCache(it)
        }
    }

    /**
     * 根据配置下载对应的资源文件
     */
    private fun downloadUrlCacheFile(urlconfig: WebUrlConfigEntity): Boolean {

        LogUtil.d("WebExtCache","下载文件开始，" + urlconfig.configId)
        // The result is passed to WebExtCacheManager.saveCacheFileToLocal together with the
        // entity, and the function returns true in every case.
        cloudConfig.x(k::class.java)
                .a(urlconfig.configId)
                ?.m {
                        WebExtCacheManager.saveCacheFileToLocal(urlconfig, it)
                }
        return true
    }



    private fun downloadUrlConfig(needDownload: Boolean) {
        LogUtil.d("WebExtCache","拉取云控配置表")

        // Every step uses a safe call, so a null at any step means no comparison runs.
        cloudConfig.x(WebUrlConfigDataService::class.java)
                ?.urlconfigList()
                ?.l(Scheduler.e.b())
                ?.m {
                    checkConfigUpdate(it, needDownload)
                }
    }



    fun initConnect (context: Context, webCacheConfig: WebConfigToCloud){
        mcontext= context
        // Both helpers open the database named cache_config_database; mDbhelperforSearch serves
        // only matchConfigByUrl.
        mDbhelper=  CacheInfoDBHelper(mcontext,"cache_config_database")
        mDbhelperforSearch=  CacheInfoDBHelper(mcontext,"cache_config_database")
        val cloudConfigbuilder: CloudConfigCtrl.a_2 = CloudConfigCtrl.a_2()
        cloudConfigbuilder.i(webCacheConfig.productId)
        cloudConfigbuilder.a(webCacheConfig.env)
        cloudConfigbuilder.b(webCacheConfig.areaCode)
        cloudConfigbuilder.f(webCacheConfig.getlogLevel())
        cloudConfigbuilder.e(WebUrlConfigDataService::class.java)
        cloudConfigbuilder.j(a_2(3, (30 * 1).toLong()))
        cloudConfigbuilder.h(initConnectCallback())
        cloudConfig=cloudConfigbuilder.c(mcontext)
        // Passing true lets the first sync download resources that are missing or changed.
        downloadUrlConfig(true)
    }

    /**
     * Synchronized on the object, so lookups run one at a time; calling this before initConnect
     * throws because the lateinit helper is still unset.
     */
    fun matchConfigByUrl(uri: String): WebUrlConfigEntity? {
        synchronized(this) {
            return mDbhelperforSearch.queryByUrl(uri)
        }
    }
}
