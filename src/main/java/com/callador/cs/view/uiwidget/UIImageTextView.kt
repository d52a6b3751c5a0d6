/*
 * A ConstraintLayout row that shows an avatar, a name and an optional role label for one
 * CompanyUserBean. All constructors call init, which inflates the row into this view, gives it a
 * selector background and binds the child views. When attrs is non-null, init also applies the two
 * divider-line attributes. setUserData then fills the row, and because each call sets every view
 * it touches, it can rebind the same row to another user.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.csnet.bean.response.CompanyUserBean

//用于通讯录联系人显示
class UIImageTextView : ConstraintLayout {

    private lateinit var ivLeft: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvRole: TextView
    private lateinit var vLineBottom: View
    private lateinit var vLineLeft: View

    constructor(context: Context) : super(context) {
        init(context, null);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,attrs) {
        init(context, attrs);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,attrs,defStyleAttr) {
        init(context, attrs);
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        init(context, attrs);
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ui_single_image_textview, this)
        // view is this layout itself, because the inflate call attaches to this root, so the
        // selector background covers the whole row.
        view.setBackgroundResource(R.drawable.bg_common_selector)
        ivLeft = view.findViewById(R.id.ivLeft)
        tvName = view.findViewById(R.id.tvName)
        tvRole = view.findViewById(R.id.tvRole)
        vLineBottom = view.findViewById(R.id.vLineBottom)
        vLineLeft = view.findViewById(R.id.vLineLeft)
        if (attrs != null) {
            val ta = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.UIImageTextView
            )
            // Defaults are bottom line shown and left line hidden; a hidden line is INVISIBLE, so
            // it still keeps its layout space.
            val bottomLineVisible = ta.getBoolean(R.styleable.UIImageTextView_bottomLineVisible, true)
            val bottomLeftLineVisible = ta.getBoolean(R.styleable.UIImageTextView_bottomLeftLineVisible, false)
            vLineBottom.visibility = if (bottomLineVisible) View.VISIBLE else View.INVISIBLE
            vLineLeft.visibility = if (bottomLeftLineVisible) View.VISIBLE else View.INVISIBLE
            ta.recycle()
        }
    }

    /**
     * showBottomLeftLine replaces the bottomLeftLineVisible XML setting on every call.
     */
    public fun setUserData(companyUserBean: CompanyUserBean, showBottomLeftLine: Boolean){
        val imgValue = companyUserBean.avatar

        // A null or empty avatar loads the bundled placeholder directly; a non-empty value that
        // Glide fails to load falls back to the same image through error().
        if(imgValue.isNullOrEmpty()){
            Glide.with(this).load(R.drawable.icon_avatar).into(ivLeft)
        }else{
            Glide.with(this).load(imgValue).error(R.drawable.icon_avatar).into(ivLeft)
        }
        vLineLeft.visibility = if (showBottomLeftLine) View.VISIBLE else View.INVISIBLE

        val nName = companyUserBean.realName
        // Only null gets the fixed text 未知; an empty realName is shown as an empty name.
        tvName.text = if (nName==null) "未知" else nName

        val isDepartment = companyUserBean.isDeptAdmin
        // Only a true value shows the 管理员 label; any other value hides it with GONE, so the row
        // frees the label's space.
        if (isDepartment == true){
            tvRole.visibility = View.VISIBLE
            tvRole.text = "管理员"
        }else{
            tvRole.visibility = View.GONE
        }
    }
}
