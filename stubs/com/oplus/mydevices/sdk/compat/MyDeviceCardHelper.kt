// Stand-in for the device-card SDK's card publisher (com.oplus.mydevices.sdk.compat.MyDeviceCardHelper, not
// served). The launcher that shows the cards is not installed here: the helper keeps the published cards per
// provider authority (what that launcher would read) and refreshCard notifies observers of content://AUTHORITY/cards.
package com.oplus.mydevices.sdk.compat

import android.content.Context
import android.net.Uri

class MyDeviceCardHelper(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    fun insertCard(card: MyDeviceCard, authority: String) {
        synchronized(CARDS) {
            CARDS.getOrPut(authority) { LinkedHashMap() }[card.id] = card.copyDeep()
        }
    }

    /** Replaces the stored card; with insertIfAbsent false a card never inserted stays absent. */
    fun updateCard(card: MyDeviceCard, authority: String, insertIfAbsent: Boolean) {
        synchronized(CARDS) {
            val cards = CARDS[authority]
            if (cards != null && cards.containsKey(card.id)) {
                cards[card.id] = card.copyDeep()
            } else if (insertIfAbsent) {
                CARDS.getOrPut(authority) { LinkedHashMap() }[card.id] = card.copyDeep()
            }
        }
    }

    fun refreshCard(authority: String) {
        appContext.contentResolver.notifyChange(Uri.parse("content://$authority/cards"), null)
    }

    companion object {
        private val CARDS = HashMap<String, LinkedHashMap<String, MyDeviceCard>>()

        @JvmStatic
        fun getCards(authority: String): List<MyDeviceCard> {
            synchronized(CARDS) {
                return CARDS[authority]?.values?.map { it.copyDeep() } ?: emptyList()
            }
        }

        private fun MyDeviceCard.copyDeep(): MyDeviceCard {
            val source = this
            return source.copy().also { copy ->
                copy.name = source.name
                copy.icon = source.icon
                copy.darkIcon = source.darkIcon
                copy.cardType = source.cardType
                copy.status = source.status
                copy.actions.addAll(source.actions)
            }
        }
    }
}
