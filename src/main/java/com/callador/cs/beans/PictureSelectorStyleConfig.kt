/*
 * Builds a fresh PictureSelectorStyle for the PictureSelector gallery from app colors, drawables,
 * dimensions and a string. The title bar, bottom navigation bar and main selection styles are each
 * configured on their own and then attached to one style object. A caller gets new instances on
 * every call and can alter them without touching styles returned earlier.
 */
package com.callador.cs.beans

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.callador.cs.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureSelectorStyleConfig {
    /**
     * The Context is used only to resolve colors, dimensions, drawables and the done-button text
     * from resources.
     */
    fun getDefaultSelectorStyle(context: Context): PictureSelectorStyle {
        // 相册标题栏
        val titleStyle = TitleBarStyle()
        titleStyle.setTitleBackgroundColor(context.resources.getColor(R.color.ps_color_white))
        titleStyle.setTitleDrawableRightResource(R.drawable.ps_arrow_down)
        titleStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
        titleStyle.titleBarHeight =
            context.resources.getDimensionPixelSize(R.dimen.cs_title_bar_size)
        titleStyle.titleTextColor = ContextCompat.getColor(context, R.color.color_e6000000)
        titleStyle.titleCancelTextColor =
            ContextCompat.getColor(context, R.color.ps_color_53575e)

        // Shows a divider under the title bar, hides the cancel button and places the album title
        // at the left.
        titleStyle.isDisplayTitleBarLine = true
        titleStyle.isHideCancelButton = true
        titleStyle.isAlbumTitleRelativeLeft = true

        // 相册底部导航栏
        val bottomNav = BottomNavBarStyle()
        bottomNav.setBottomNarBarBackgroundColor(Color.WHITE)
        bottomNav.bottomPreviewSelectTextColor =
            ContextCompat.getColor(context, R.color.ps_color_53575e)
        // Bar height is resolved to pixels from a dimension resource.
        bottomNav.setBottomNarBarHeight(context.resources.getDimensionPixelSize(R.dimen.dp_56))
        bottomNav.bottomPreviewNormalTextColor =
            ContextCompat.getColor(context, R.color.ps_color_9b)
        // This later assignment replaces the selected preview text color set above, so
        // color_e6000000 is the value the bar ends up with.
        bottomNav.bottomPreviewSelectTextColor =
            context.resources.getColor(R.color.color_e6000000, null)
        bottomNav.bottomPreviewNormalTextSize = 16
        // Turns off the library's complete-count tip.
        bottomNav.isCompleteCountTips = false
        bottomNav.bottomEditorTextColor = context.resources.getColor(R.color.color_148dff, null)
        bottomNav.bottomOriginalTextColor = context.resources.getColor(R.color.color_148dff, null)
        bottomNav.bottomEditorTextSize = 16
        // 已选数量文本颜色
        bottomNav.bottomSelectNumTextColor = Color.BLACK

        // 相册主页面显示样式
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor =
            ContextCompat.getColor(context, R.color.ps_color_white)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectNormalTextColor =
            ContextCompat.getColor(context, R.color.ps_color_9b)
        selectMainStyle.selectTextColor =
            ContextCompat.getColor(context, R.color.color_148dff)
        selectMainStyle.selectTextSize = 16
        selectMainStyle.selectNormalTextSize = 16

        // 预览页选中框样式
        selectMainStyle.previewSelectBackground = R.drawable.bg_more_checked
        // 相册列表选中框样式
        selectMainStyle.selectBackground = R.drawable.bg_more_checked
        // The done-button label comes from a string resource instead of the library's default
        // text.
        selectMainStyle.selectText = context.getString(R.string.cs_done_front_num)
        selectMainStyle.mainListBackgroundColor =
            ContextCompat.getColor(context, R.color.ps_color_white)

        // 总体样式
        val style = PictureSelectorStyle()
        style.titleBarStyle = titleStyle
        style.bottomBarStyle = bottomNav
        style.selectMainStyle = selectMainStyle

        return style
    }
}
