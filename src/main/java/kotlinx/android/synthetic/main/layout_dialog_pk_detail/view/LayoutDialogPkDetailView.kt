// Synthetic view accessors for layout layout_dialog_pk_detail: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.layout_dialog_pk_detail.view.*`; each property looks its view up by R.id on
// a View inflated from this layout.

package kotlinx.android.synthetic.main.layout_dialog_pk_detail.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R

val View.rv_content: RecyclerView
    get() = findViewById(com.belromex.lanrivan.R.id.rv_content)

val View.rv_ztjy_content: RecyclerView
    get() = findViewById(R.id.rv_ztjy_content)

val View.rvLabel: RecyclerView
    get() = findViewById(R.id.rvLabel)

val View.vEmpty: View
    get() = findViewById(R.id.vEmpty)

val View.ll_ztjy: LinearLayout
    get() = findViewById(R.id.ll_ztjy)

val View.clTradeTime: ConstraintLayout
    get() = findViewById(R.id.clTradeTime)

val View.tvTradeStatus: TextView
    get() = findViewById(R.id.tvTradeStatus)

val View.tv_trade_time: TextView
    get() = findViewById(R.id.tv_trade_time)
