/*
 * Deletes a certificate by id. It finds the matching item in the shared list, posts the id as
 * certificateId via deleteCertificate, and passes the item holder, list and activity to
 * DeleteResponseCallback.
 */
package app.jobs.ui

import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.Utils
import com.example.user.WorkerBasicInfoActivity
import kotlin.jvm.internal.Ref

class DeleteCertificateAction(val list:ArrayList<CertificateItem>,val activity:WorkerBasicInfoActivity):(Int) -> Unit {
    override fun invoke(certificateId: Int) {
        // Item to drop from the list once the server confirms the deletion
        val selectedItem = Ref.ObjectRef<CertificateItem?>()
        // The whole list is scanned, so with duplicate ids the last match is kept. With no match,
        // the holder stays null.
        for (c in list) {
            if (c.id == certificateId) {
                selectedItem.element = c
            }
        }
        val params = HashMap<String, String>()
        params["certificateId"] = certificateId.toString()
        Utils.getRequestBody(params)
        val delCertificate = RetrofitUtil.apiService().deleteCertificate(Utils.getRequestBody(params))
        delCertificate.enqueue(DeleteResponseCallback(selectedItem, list, activity))
    }
}
