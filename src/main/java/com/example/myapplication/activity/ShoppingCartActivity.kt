/*
 * Runs a course-purchase cart screen. It loads a profession list over HttpApi on Dispatchers.IO
 * and fills a spinner whose first entry is a prompt placeholder. For a chosen profession, it
 * fetches that profession's subject products into mSubjectData, which SubjectsListAdapter shows as
 * rows. Network work runs in lifecycleScope, and view changes go back to Dispatchers.Main through
 * small action objects. The plus and minus controls change each item's buyCount and then rebuild
 * selectedProductCount and amountTotal. The pay button checks those totals and sends an
 * OrderDetailsBean to PaymentActivity.
 */
package com.example.myapplication.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.R
import com.example.myapplication.base.BaseActivity
import com.example.myapplication.bean.OrderDetailsBean
import com.example.myapplication.bean.ProfessionBean
import com.example.myapplication.bean.SubjectProductBean
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.ToastUtil
import com.example.myapplication.utils.tools.stringRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent.inject

class ShoppingCartActivity : BaseActivity() {

    /**
     * Koin's inject is lazy, so the lookup happens on first use, which is inside the profession
     * request coroutine.
     */
    private val httpApi: HttpApi by inject(HttpApi::class.java)

    /**
     * Null means no profession is chosen, and addObserver shows the unselected section in that
     * case. goPayment reads this with !!, so it must be set before paying.
     */
    internal val selectedProfession = MutableLiveData<ProfessionBean?>()

    private val paymentActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {

        }
    }

    lateinit var spiSelectProfession: Spinner
    internal val professionAdapterSelectedListener = ShoppingCartActivityProfessionAdapterSelectedListenerClosure(this)

    /**
     * Kept in server order. Spinner entry n maps to index n - 1 here, because entry 0 is the
     * placeholder.
     */
    var mProfessionData: List<ProfessionBean>? = null

    lateinit var llUnselectProfession: LinearLayout
    lateinit var llSelectedProfession: LinearLayout
    /**
     * Replaced as a whole on the main thread by requestSubjectProductsInProfession. When it is
     * null, getItemCount reports zero rows.
     */
    var mSubjectData: MutableList<SubjectProductBean>? = null
    lateinit var tvNoData: TextView

    lateinit var rvSubjects: RecyclerView
    lateinit var subjectsAdapter: SubjectsListAdapter

    lateinit var tvSelectedProductCount: TextView
    lateinit var btnGoPay: AppCompatButton
    /**
     * Counts items whose shouldPay is nonzero, not the sum of buyCount values. updateUI rebuilds
     * it from zero each time.
     */
    var selectedProductCount = 0

    lateinit var tvAmountTotal: TextView
    /**
     * Sum of shouldPay over all items, rebuilt by updateUI. goPayment passes it unchanged into the
     * order.
     */
    var amountTotal = 0.0

    override fun getLayoutId(): Int = R.layout.avt_shopping_cart

    override fun initView() {
        setMidTitle("课程购买")

        llUnselectProfession = findViewById(R.id.ll_unselect_profession)
        llSelectedProfession = findViewById(R.id.ll_selected_profession)

        tvNoData = findViewById(R.id.tv_no_data)
        tvSelectedProductCount = findViewById(R.id.tv_selected_product_count)
        tvAmountTotal = findViewById(R.id.tv_amount_total)
        btnGoPay = findViewById(R.id.btn_go_pay)

        rvSubjects = findViewById(R.id.rv_shopping_cart_subjects)


        initProfessionSpinner()
        // Uses the count cached by the last updateUI, so paying is refused until a quantity change
        // has run that recompute.
        btnGoPay.setOnClickListener {
            if (selectedProductCount != 0)
                goPayment()
            else
                ToastUtil.show("未选择需购买的科目")
        }

        addObserver()
    }

    /**
     * Returns with no message if no subject list is loaded. Only items with a nonzero buyCount are
     * kept, so A with 2 and B with 0 give an order holding only A.
     */
    private fun goPayment() {
        val subjectData = mSubjectData
            ?: return

        val buySubjects = ArrayList<SubjectProductBean>()
        subjectData.forEach {
            if (it.buyCount != 0) {
                buySubjects.add(it)
            }
        }

        // selectedProfession.value!! throws if no profession is set, so this path needs a chosen
        // profession.
        val orderDetail = OrderDetailsBean(
            buySubjects,
            selectedProfession.value!!.professionName,
            amountTotal
        )

        val intent = Intent(this@ShoppingCartActivity, PaymentActivity::class.java)
        intent.putExtra("orderDetail", orderDetail)
        paymentActivityLauncher.launch(intent)
    }

    private fun initProfessionSpinner() {
        spiSelectProfession = findViewById(R.id.spi_select_profession)
        spiSelectProfession.prompt = "请选择专业"

        lifecycleScope.launch(context = Dispatchers.IO) {
            val requestResult = httpApi.httpRequest(ProfessionListFetcher())
            if (requestResult.isSuccess) {
                val data = requestResult.getOrNull()
                val professionData = data?.list
                // A null body and an empty list end in the same toast action, and mProfessionData
                // keeps its previous value.
                if (
                    data == null
                    || professionData.isNullOrEmpty()
                ) {
                    withContext(Dispatchers.Main, ProfessionEmptyToastAction())
                } else {
                    this@ShoppingCartActivity.mProfessionData = data.list
                    // the first entry is the prompt placeholder
                    val spinnerData = mutableListOf("请选择专业")
                    // For professions [A, B], the spinner list becomes [prompt, A, B]: three
                    // entries for two professions.
                    spinnerData.addAll(mProfessionData!!.map {
                        it.professionName
                    })

                    // Built on the IO thread but attached to the spinner only inside the
                    // main-thread binder.
                    val adapter = ArrayAdapter(
                        this@ShoppingCartActivity,
                        R.layout.item_s_superimpose_spinner_dropdown,
                        spinnerData
                    )
                    withContext(
                        Dispatchers.Main,
                        ProfessionAdapterBinder(
                            this@ShoppingCartActivity,
                            adapter
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Main, ProfessionLoadFailToastAction())
            }
        }

    }

    /**
     * Each call starts its own coroutine. If two overlap, the one whose main-thread assignment
     * runs last decides mSubjectData.
     */
    internal fun requestSubjectProductsInProfession(profession: ProfessionBean) {
        lifecycleScope.launch(Dispatchers.IO) {
            val requestResult = httpApi.httpRequest(SubjectProductFetcher(profession))

            val subjectProductData = requestResult.getOrNull()
            val newSubjectData = subjectProductData?.list?.toMutableList()
            // The list is swapped even on failure, when it becomes null, and an existing adapter
            // then redraws with zero rows.
            withContext(Dispatchers.Main) {
                this@ShoppingCartActivity.mSubjectData = newSubjectData
                if (this@ShoppingCartActivity::subjectsAdapter.isInitialized) {
                    subjectsAdapter.notifyDataSetChanged()
                }
            }
            // A failed or null response shows the unselected hint, and an empty list shows the
            // no-data hint. Otherwise a fresh SubjectsListAdapter is created and bound on the main
            // thread.
            if(requestResult.isFailure || subjectProductData == null) {
                withContext(Dispatchers.Main, UnselectProfessionHintAction(this@ShoppingCartActivity))
            }else if(mSubjectData.isNullOrEmpty()){
                withContext(Dispatchers.Main, UnselectedNoDataHintAction(this@ShoppingCartActivity))
            }else {
                // A new adapter is made for every non-empty load. The isInitialized check above
                // covers the first load, when no adapter exists yet.
                subjectsAdapter = SubjectsListAdapter()
                withContext(context = Dispatchers.Main, SubjectsAdapterBinder(this@ShoppingCartActivity))
            }
        }
    }

    private fun addObserver() {
        // The two sections always get opposite visibility, so exactly one of them shows.
        selectedProfession.observe(this) {
            llUnselectProfession.visibility = if (it == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            llSelectedProfession.visibility = if (it == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (it == null) {
                // Only the null case rewrites tvNoData. With a profession selected, the text set
                // by the subject-load hints is left as is.
                tvNoData.text = stringRes(R.string.shopping_cart_unSelected_no_data)
            }
        }
    }

    inner class SubjectsListAdapter : RecyclerView.Adapter<SubjectsListAdapter.VH>() {

        override fun getItemCount(): Int = mSubjectData?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = LayoutInflater.from(this@ShoppingCartActivity)
                .inflate(R.layout.item_subject_product, parent, false)

            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // getItemCount returns 0 for a null list, so a bind implies the list was non-null when
            // the rows were counted.
            val subject = mSubjectData!![position]

            with(holder) {
                tvSubjectName.text = subject.subjectName

                tvCount.text = subject.buyCount.toString()
                tvTotal.text = subject.shouldPay.toString()
                tvAmount.text = subject.price.toString()
                tvTimeType.text = subject.timeType.toString()

                // The listener captures this bind's subject and position. It changes the item in
                // place and writes the same object back to the same index.
                tvAdd.setOnClickListener {
                    subject.buyCount++
                    mSubjectData!![position] = subject
                    updateUI()
                }

                tvSub.setOnClickListener {
                    // Stops at zero, so buyCount never goes below zero through this control.
                    if(subject.buyCount == 0)
                        return@setOnClickListener

                    subject.buyCount--
                    mSubjectData!![position] = subject
                    updateUI()
                }

                // The should-pay row hides only when shouldPay compares exactly equal to 0.0.
                llShouldPay.visibility = if(subject.shouldPay == 0.0){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }
        }

        /**
         * Resets both totals, redraws every row, then sums over each item whose shouldPay differs
         * from 0.0. For example, items with shouldPay 12.5, 0.0 and 30.0 give a count of 2 and a
         * total of 42.5.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateUI() {
            selectedProductCount = 0
            amountTotal = 0.0
            notifyDataSetChanged()

            mSubjectData?.forEach {
                if (it.shouldPay != 0.0) {
                    selectedProductCount++
                    amountTotal += it.shouldPay
                }
            }

            tvSelectedProductCount.text = selectedProductCount.toString()
            tvAmountTotal.text = amountTotal.toString()
        }

        /**
         * Looks up every row view once, when the holder is built, so onBindViewHolder only sets
         * text, listeners and visibility.
         */
        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvSubjectName: TextView
            val tvSub: TextView
            val tvAdd: TextView
            val tvCount: TextView
            val tvAmount: TextView
            val tvTotal: TextView
            val tvTimeType: TextView
            val llShouldPay: LinearLayout

            init {
                tvSubjectName = itemView.findViewById(R.id.tv_subject_name)

                tvSub = itemView.findViewById(R.id.tv_sub)
                tvAdd = itemView.findViewById(R.id.tv_add)

                tvCount = itemView.findViewById(R.id.tv_count)
                tvAmount = itemView.findViewById(R.id.tv_amount)
                tvTotal = itemView.findViewById(R.id.tv_item_total)
                tvTimeType = itemView.findViewById(R.id.tv_time_type)
                llShouldPay = itemView.findViewById(R.id.ll_should_pay)
            }
        }
    }


}
