/*
 * Lets the user type feedback of up to 500 characters and attach photos shown in a three-column
 * grid whose last cell is a placeholder bean with the URL "add". Tapping that cell runs
 * requirePermission, which asks for camera and storage permission through EasyPermissions and
 * opens the image picker once both are held. onActivityResult then inserts the picked paths before
 * the placeholder. A text watcher keeps the count label in step with the input, and delete taps
 * remove a photo from photoList, the same list the adapter displays.
 */
package com.example.myapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.CompanyPhotoResponse;
import com.example.myapplication.interfaces.DarkNavigationBarTheme;
import com.example.myapplication.interfaces.DarkStatusBarTheme;
import com.example.myapplication.utils.LogInputUtil;
import com.example.myapplication.utils.Utils;
import com.example.myapplication.utils.ViewUtil;
import com.example.myapplication.view.CommonLoadingDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

@DarkNavigationBarTheme(true)
@DarkStatusBarTheme(true)
public class HelpAndFeedbackActivity extends BaseActivity {

    /**
     * Request code that ties the picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 171;

    /**
     * Passed to the adapter as its data, so edits here appear after notifyDataSetChanged; addBean
     * is kept as its last element.
     */
    public List<CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean> photoList = new ArrayList<>();
    public List<String> mSelected = new ArrayList<>();
    private Map<String, String> fileMap = new HashMap<>();
    public TextView tvText_03;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    private PhotoAdapter adapter;
    private Map<String, String> idMap = new HashMap<>();
    public String imageUrl;
    /**
     * Placeholder for the add cell; initData sets its URL to "add", which convert recognises.
     */
    private CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean addBean = new CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean();
    private CommonLoadingDialog loadingDialog;
    /**
     * -1 means no sort number has been handed out yet, so getSortNumber starts at 100.
     */
    private Long sortNumber = -1L;
    private int startPostion;
    private static final int RC__CAMERA = 172;

    /**
     * EasyPermissions calls this method again once every permission for RC__CAMERA is granted, so
     * the second pass reaches the picker launch in the outer else branch.
     */
    @AfterPermissionGranted(RC__CAMERA)
    private void requirePermission() {
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Both permissions must be held; if either is missing, the request path is taken.
        if (!EasyPermissions.hasPermissions(this, perms)) {

            PermissionHelper<? extends android.app.Activity> mPermissionHelper = PermissionHelper.newInstance(this);

            int requestCode = RC__CAMERA;
            String okText = mPermissionHelper.getContext().getString(android.R.string.ok);
            String cancelText = mPermissionHelper.getContext().getString(android.R.string.cancel);
            int theme = -1;

            String[] permsCopy = (String[]) perms.clone();

            //如果有相机和存储的权限，那就不弹Dialog直接拍照
            boolean hasAllPermissions = EasyPermissions.hasPermissions(mPermissionHelper.getContext(), (String[]) permsCopy.clone());
            // Rechecks the same set; if it now passes, the grant is reported straight to
            // EasyPermissions instead of asking again.
            if (!hasAllPermissions) {

                boolean permissionRational = false;

                String[] perms2 = (String[]) permsCopy.clone();
                // One permission that needs an explanation is enough to show the rationale dialog
                // for the whole set.
                for (String permission : perms2) {

                    //返回true如果应用程序应该显示UI，解释了为什么需要许可。
                    if (mPermissionHelper.shouldShowRequestPermissionRationale(permission)) {
                        permissionRational = true;
                        break;
                    }
                }

                if (permissionRational) {
                    mPermissionHelper.showRequestPermissionRationale("拍照", okText, cancelText, theme, requestCode, perms2);
                } else {
                    // No rationale is needed, so the system dialog is shown directly; its answer
                    // comes back through onRequestPermissionsResult.
                    mPermissionHelper.directRequestPermissions(requestCode, perms2);
                }
            } else {
                // 权限已全部授予，直接按授权成功回调
                Object host = mPermissionHelper.getHost();
                String[] grantedPerms = (String[]) permsCopy.clone();
                // Every entry is 0, the platform's PERMISSION_GRANTED value, so EasyPermissions
                // treats all permissions as granted and calls the annotated method.
                int[] grantResults = new int[grantedPerms.length];
                for (int i = 0; i < grantedPerms.length; i++) {
                    grantResults[i] = 0;
                }
                EasyPermissions.onRequestPermissionsResult(requestCode, grantedPerms, grantResults, host);
            }

        } else {
            // Permissions are already held, so the picker grid opens and its selection returns
            // under REQUEST_CODE_CHOOSE.
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_CHOOSE);
        }

    }

    public class PhotoAdapter extends BaseQuickAdapter<CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean, BaseViewHolder> {
        public PhotoAdapter(int layoutResId, List<CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean> data) {
            super(layoutResId, data);
            // Registers the delete label and the image so their taps reach doItemChildClick
            // through the listener set in initView.
            addChildClickViewIds(R.id.tv_delete, R.id.iv_content);
        }

        @Override
        public void convert(BaseViewHolder helper, CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean item) {
            CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean tem = (CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean) item;
            ImageView iv = (ImageView) helper.getView(R.id.iv_content);
            // The "add" URL marks the placeholder, which shows the add icon and hides the delete
            // label; INVISIBLE keeps its space so the cells line up.
            if ("add".equals(tem.getPicturesUrl())) {
                helper.getView(R.id.tv_delete).setVisibility(View.INVISIBLE);
                iv.setImageResource(R.mipmap.add_photo);
            } else {
                helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                Utils.loadRoundImage(tem.getPicturesUrl(), iv);
            }
            LogInputUtil.w("ok", "size:" + HelpAndFeedbackActivity.this.photoList.size() + ",item:" + tem.getPicturesUrl());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public int getMidTitle() {
        return R.string.feed_back;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getWindow().getDecorView());
        setRightText("历史反馈");
        // Three columns; the adapter reads photoList itself, so later changes only need
        // notifyDataSetChanged.
        this.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        this.adapter = new PhotoAdapter(R.layout.item_photo, this.photoList);
        this.rvContent.setAdapter(this.adapter);
        this.adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> doItemChildClick(baseQuickAdapter, view, position));
        this.etContent.addTextChangedListener(this.textWatcher);
        // LengthFilter rejects input beyond maxCount (500) characters, so the label tops out at
        // 500/500.
        InputFilter[] filters = {new InputFilter.LengthFilter(this.maxCount)};
        this.etContent.setFilters(filters);
        ViewUtil.inintComment("" + this.etContent.getText().toString().length(), "/" + this.maxCount, this.tvCount);
    }

    @Override
    public void initData() {
        super.initData();
        // The placeholder is added here, after initView has created the adapter, so the grid
        // starts with only the add cell.
        this.addBean.setPicturesUrl("add");
        this.photoList.add(this.addBean);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry data are handled; a cancelled pick leaves the list
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            this.mSelected.clear();
            for (ImageItem item : (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)) {
                this.mSelected.add(item.path);
            }
            List<CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean> list = this.photoList;
            // Expects the placeholder, added in initData, to be the last element; it is taken off
            // so new photos go before it, then re-added below.
            list.remove(list.size() - 1);
            for (String s : this.mSelected) {
                CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean bean = new CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean();
                bean.setPicturesUrl(s);
                // Each picked photo gets the next sort number; for example, three picks on a fresh
                // screen get 100, 200 and 300.
                bean.setSortNumber(getSortNumber());
                this.photoList.add(bean);
                uploadImage(bean);
            }
            this.photoList.add(this.addBean);
            this.adapter.notifyDataSetChanged();
        }
    }

    private void uploadImage(CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean bean) {
    }

    /**
     * Steps the counter by 100 on each call (-1 becomes 100, then 200, 300 and so on), and the
     * stored value is also the result.
     */
    private Long getSortNumber() {
        Long valueOf;
        if (this.sortNumber.longValue() != -1) {
            valueOf = Long.valueOf(this.sortNumber.longValue() + 100);
        } else {
            valueOf = 100L;
        }
        this.sortNumber = valueOf;
        return this.sortNumber;
    }

    private void updateCompanyPhotoSort(String url, long sortNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("picturesUrl", url);
        params.put("serialNumber", "");
        // The sortNumber key is added only after a number has been handed out; its value comes
        // from the argument, while the field moves on by 100.
        if (this.sortNumber.longValue() != -1) {
            this.sortNumber = Long.valueOf(this.sortNumber.longValue() + 100);
            params.put("sortNumber", sortNumber + "");
        }
    }

    private void updateBossHead(String headUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseLogo", headUrl);
    }

    private void saveCompanyPhoto(String url, CompanyPhotoResponse.DataBean.ContentBeanX.ContentBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("picturesUrl", url);
        params.put("sortNumber", bean.getSortNumber() + "");
    }

    private void deleteCompanyPhoto(String photoId) {

    }

    /**
     * Image taps act only at the last position, the placeholder; a tap on a real photo's image
     * does nothing here.
     */
    public void doItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        LogInputUtil.w("ok", "position:" + position);
        if (view.getId() == R.id.iv_content && position == this.photoList.size() - 1) {
            requirePermission();
        } else if (view.getId() == R.id.tv_delete) {
            // position comes from the adapter and indexes photoList directly, because they are the
            // same list.
            this.photoList.remove(position);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls requirePermission again when
        // RC__CAMERA is fully granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private static String TAG = HelpAndFeedbackActivity.class.getSimpleName();
    /**
     * DEFALUT_MAX_COUNT is a compile-time constant, so it is already set when this field is
     * initialised, even though it is declared below.
     */
    private int maxCount = DEFALUT_MAX_COUNT;
    private static final int DEFALUT_MAX_COUNT = 500;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recounts from the field's text after every edit; for example, typing "hello" shows 5
            // and /500.
            ViewUtil.inintComment("" + etContent.getText().toString().length(), "/" + maxCount, tvCount);
        }
    };

    private void postSaveFeedback() {
        Map<String, String> params = new HashMap<>();
        params.put("businessKey", "");
        params.put("contactNumber", "");
        params.put("content", "");
        params.put("extend", "");
        params.put("feedbackCode", "");
        // The typed text goes under feedbackName, the other keys stay empty, and imagesUrl takes
        // addBean's URL.
        params.put("feedbackName", etContent.getText().toString());
        params.put("imagesUrl", addBean.getPicturesUrl());

        new com.google.gson.Gson().toJson(params);
    }
}
