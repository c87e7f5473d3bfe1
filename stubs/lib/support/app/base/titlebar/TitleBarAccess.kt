// Stands in for the vendor support library's title-bar contract (lib.support.app.base.titlebar.TitleBarAccess):
// what an activity tells its TitleBarController.
package lib.support.app.base.titlebar

interface TitleBarAccess {
    /** Whether the action bar shows the Up arrow. */
    val isHomeAsUpEnabled: Boolean

    /** Whether the action bar title follows the activity title. */
    val isTitleNeedUpdate: Boolean

    /** Status bar style: 0 leaves it, 1 transparent with light background icons. */
    val statusType: Int
}
