package app.ui.titlebar

/**
 * 标题栏配置契约。
 * Activity 只需实现该接口以声明自己的标题栏需求，
 * 实际的样式/状态栏/返回键处理由 [TitleBarHelper] 统一应用。
 */
interface TitleBarHost {
    /** 状态栏模式：STATUS_MODE_MAIN_COLOR 时状态栏文字为深色，为 2 时使用半透明状态栏 */
    val statusType: Int
    /** 是否在 ActionBar 上显示返回键 */
    val isHomeAsUpEnabled: Boolean
    /** 是否需要根据 title 自动更新标题文字 */
    val isTitleNeedUpdate: Boolean
}
