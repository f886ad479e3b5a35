package app.download;

import android.text.TextUtils;
import android.util.Log;

import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.Response;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.dialog.SelectDialog;
import com.example.myapplication.interfaces.CallBackInterface;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.tools.FileUtil;

import g.b.a.a.a;
import g.b.a.a.b_2;
import g.b.a.a.e_2;

import h.d.a.a.h_2;
import h.i.b.k_2;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import q.a0;
import q.d_2;

/**
 * Stores the fetched question list, loads the reading material of each question
 * and downloads the media files that are not cached yet.
 */
public class QuestionListResponseCallback implements d_2<SubjectNameBean> {
    public final SelectDialog.OptionAdapter dialogBean;
    public final int subjectId;
    public final List readUrls;
    public final b_2.e_2 progressHolder;
    public final e_2 loadingDialog;

    public QuestionListResponseCallback(SelectDialog.OptionAdapter dialogBean, int subjectId, List readUrls, b_2.e_2 progressHolder, e_2 loadingDialog) {
        this.dialogBean = dialogBean;
        this.subjectId = subjectId;
        this.readUrls = readUrls;
        this.progressHolder = progressHolder;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(q.b_2<SubjectNameBean> call, final a0<SubjectNameBean> response) {
        if (response.b != null && response.b.getCode() == 1) {
            final k_2 converter = new k_2();
            String tmp = converter.g(response.b);
            long tmp2 = System.currentTimeMillis();
            SpUtil.saveString(this.subjectId + "_question_key", tmp);
            SpUtil.saveInt(this.subjectId + "isneedupdate", 0);
            this.readUrls.clear();
            this.dialogBean.resolveStatus(String.valueOf(this.subjectId),
                    response.b, this.readUrls);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Subject> subjects = response.b.getData();
                    HashSet tmp1 = new HashSet();
                    if (subjects != null && subjects.size() > 0) {
                        for (int i = 0; i < subjects.size(); i++) {
                            tmp1.add(subjects.get(i).getReadId());
                        }
                    }
                    final CountDownLatch latch = new CountDownLatch(tmp1.size());
                    Iterator itor = tmp1.iterator();
                    while (itor.hasNext()) {
                        final String readId = (String) itor.next();
                        RetrofitUtil.apiService().getQuestionReadList(readId).n(new d_2<Response<QuestionRead>>() {
                            @Override
                            public void onResponse(q.b_2<Response<QuestionRead>> call, a0<Response<QuestionRead>> response) {
                                try {
                                    latch.countDown();
                                } catch (Exception ignored) {
                                }
                                if (response.a()) {
                                    QuestionRead questionRead = response.b.getData();
                                    if (questionRead != null) {
                                        String tmpJson = converter.g(questionRead);
                                        SpUtil.saveString(readId + "_question_read", tmpJson);
                                        String readUrl = questionRead.getReadFileUrl();
                                        if (!TextUtils.isEmpty(readUrl)) {
                                            String readState = SpUtil.getString(FileUtil.obtainFileName(readUrl));
                                            if (!TextUtils.equals(readState, "1")) {
                                                readUrls.add(readUrl);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(q.b_2<Response<QuestionRead>> call, Throwable throwable) {
                                try {
                                    latch.countDown();
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    }
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    dialogBean.dialog.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // readUrls有数据，下载文件
                            if (readUrls.size() > 0) {
                                progressHolder.a.onProgress(0);
                                h.d.a.a.b_2.g(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", readUrls.size());
                                ExecutorService executor = Executors.newFixedThreadPool(5);
                                AtomicInteger remaining = new AtomicInteger(readUrls.size());
                                for (int ii = 0; ii < readUrls.size(); ii++) {
                                    String url = (String) readUrls.get(ii);
                                    final String tmp3 = FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(url);
                                    h.d.a.a.b_2.g(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", url);
                                    executor.submit(new Runnable() {
                                        @Override
                                        public void run() {
                                            FileUtil.downLoadFile(url, tmp3, new CallBackInterface() {
                                                @Override
                                                public void onFinish(Object object) {
                                                    if (object instanceof File) {
                                                        SpUtil.saveString(((File) object).getName(), "1");
                                                        h.d.a.a.b_2.g(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", remaining.decrementAndGet());
                                                        dialogBean.dialog.activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int percent = 100 / readUrls.size();
                                                                int downloadedPercent = (readUrls.size() - remaining.get()) * percent;
                                                                progressHolder.a.onProgress(downloadedPercent);
                                                                if (remaining.get() == 0) {
                                                                    progressHolder.a.onProgress(100);
                                                                    ((a) loadingDialog).a.dismiss();
                                                                    readUrls.clear();
                                                                    if (dialogBean.dialog.myAdapter != null) {
                                                                        dialogBean.dialog.myAdapter.notifyDataSetChanged();
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            } else {
                                // readUrls没数据
                                progressHolder.a.onProgress(100);
                                ((a) loadingDialog).a.dismiss();
                                readUrls.clear();
                                if (dialogBean.dialog.myAdapter != null) {
                                    dialogBean.dialog.myAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }).start();
        } else {
            if (response.b != null) {
                h_2.b(response.b.getMessage());
            }
            ((a) loadingDialog).a.dismiss();
        }
    }

    @Override
    public void onFailure(q.b_2<SubjectNameBean> call, Throwable throwable) {

    }
}
