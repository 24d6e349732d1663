package com.ralnono.eforms.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.view.fragment.SignatureFragment
import com.ralnono.eforms.view.fragment.collapsible.DemoHolderActivity

/**
 * The signature screen the form validation opens when a mandatory signature is missing: the
 * signature section of the category index in the intent, with the question index selected. The
 * holder it extends answers the signature pad's callbacks.
 */
class SignatureActivity : DemoHolderActivity() {
    override fun hostedFragment(): Fragment {
        val position = intent.getIntExtra(ChecklistConstants.ID_INTENT_QUESTION_CATEGORY_INDEX, 0)
        val bundle = Bundle()
        bundle.putInt(ChecklistConstants.FormsIntentKeys.position.toString(), position)
        bundle.putInt(
            ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(),
            intent.getIntExtra(ChecklistConstants.ID_INTENT_QUESTION_INDEX, 0)
        )
        bundle.putString(
            ChecklistConstants.FormsIntentKeys.sectionName.toString(),
            CheckListTabsModel.questionCategoryInfo?.getOrNull(position)?.questionCategoryName ?: ""
        )
        val fragment = SignatureFragment()
        fragment.arguments = bundle
        return fragment
    }
}
