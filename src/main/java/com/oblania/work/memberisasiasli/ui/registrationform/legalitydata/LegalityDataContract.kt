/*
 * Declares the legality step's view and presenter pair: the presenter receives a Legality record
 * to save, and the view is told when the upload succeeds.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.legalitydata

import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface LegalityDataContract {
    interface View : BaseView {
        fun onUploadSuccess()
    }

    interface UserActionListener<V: View> : IBasePresenter<V> {
        fun saveLegalityData(legality: Legality)
    }
}
