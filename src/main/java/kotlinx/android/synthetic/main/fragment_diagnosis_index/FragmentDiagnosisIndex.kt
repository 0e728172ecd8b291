// Synthetic view accessors for layout fragment_diagnosis_index: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_diagnosis_index.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_diagnosis_index

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R

val Fragment.rvDiagnosis: RecyclerView
    get() = requireView().findViewById(R.id.rvDiagnosis)

val Fragment.progressContent: ProgressContent
    get() = requireView().findViewById(R.id.progressContent)
