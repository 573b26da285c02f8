/*
 * Base activity on QMUIActivity. onCreate sets the content view from layoutId and only then calls
 * initViews, so subclasses can look up their views there. Any result for request code 1025 calls
 * refreshContent, which does nothing unless overridden.
 */
package tang.ping.qi.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

abstract class BaseActivity : QMUIActivity() {
    abstract val layoutId: Int

    val activity: Activity
        get() = this

    abstract fun initViews()

    // 从应用设置页（请求码 1025）返回后刷新内容
    open fun refreshContent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a cancelled return also refreshes.
        if (requestCode == 1025) {
            refreshContent()
        }
    }

    // 本应用未接入广告平台：广告位不显示
    fun setupAdViews(top: FrameLayout, bottom: FrameLayout) {
        top.visibility = View.GONE
        bottom.visibility = View.GONE
    }

    fun showTip(view: View, text: String) {
        val tipDialog = QMUITipDialog.Builder(this).setIconType(4).setTipWord(text).create()
        tipDialog.show()
        // The tip closes itself 1000 ms later through a task posted on the given view.
        view.postDelayed({ tipDialog.dismiss() }, 1000)
    }
}
