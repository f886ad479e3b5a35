/*
 * Handles the server's answer to a question-list request for one subject. On success it caches the
 * list as JSON, resets the subject's update flag and lets the option adapter rebuild its status
 * with the URL list. Then, on a background thread, it requests the reading material of each
 * distinct read id, caching each one and collecting media URLs not yet marked as downloaded. Once
 * every read request has counted down the latch, it returns to the UI thread. There it either
 * downloads the collected files on a five-thread pool, with a shared countdown driving progress,
 * or closes the dialog at once.
 */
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import lib.dialog.general.core.ProgressDialog;
import lib.dialog.general.core.ProgressDialogBuilder;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Stores the fetched question list, loads the reading material of each question
 * and downloads the media files that are not cached yet.
 */
public class QuestionListResponseCallback implements Callback<SubjectNameBean> {
    public final SelectDialog.OptionAdapter dialogBean;
    public final int subjectId;
    /**
     * Shared mutable URL list: it is cleared here, passed to resolveStatus, appended to by the
     * read callbacks, read by the download tasks and cleared again when the last one finishes.
     */
    public final List readUrls;
    public final ProgressDialogBuilder.ProgressHandler progressHolder;
    public final ProgressDialog loadingDialog;

    public QuestionListResponseCallback(SelectDialog.OptionAdapter dialogBean, int subjectId, List readUrls, ProgressDialogBuilder.ProgressHandler progressHolder, ProgressDialog loadingDialog) {
        this.dialogBean = dialogBean;
        this.subjectId = subjectId;
        this.readUrls = readUrls;
        this.progressHolder = progressHolder;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(Call<SubjectNameBean> call, final retrofit2.Response<SubjectNameBean> response) {
        // A code of 1 marks success; any other code, or a missing body, takes the else branch.
        if (response.body() != null && response.body().getCode() == 1) {
            final Gson converter = new Gson();
            String json = converter.toJson(response.body());
            // The key is the subject id followed by _question_key, so subject 12 is stored under
            // 12_question_key; SubjectNameCallback writes the same key.
            SpUtil.saveString(this.subjectId + "_question_key", json);
            // Writes 0 under subjectId + isneedupdate, for example 12isneedupdate, now that a
            // fresh copy is cached.
            SpUtil.saveInt(this.subjectId + "isneedupdate", 0);
            // Clearing before resolveStatus drops URLs left from an earlier click, so this load
            // starts from an empty list.
            this.readUrls.clear();
            this.dialogBean.resolveStatus(String.valueOf(this.subjectId),
                    response.body(), this.readUrls);
            // The read requests and the latch wait run on a new thread, so await never blocks the
            // thread this callback runs on.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Subject> subjects = response.body().getData();
                    // The set keeps each read id once, so three questions sharing one read id
                    // cause a single request.
                    HashSet readIds = new HashSet();
                    if (subjects != null && subjects.size() > 0) {
                        for (int i = 0; i < subjects.size(); i++) {
                            readIds.add(subjects.get(i).getReadId());
                        }
                    }
                    // One count per distinct read id; with no subjects the count is zero and await
                    // returns at once.
                    final CountDownLatch latch = new CountDownLatch(readIds.size());
                    Iterator itor = readIds.iterator();
                    while (itor.hasNext()) {
                        final String readId = (String) itor.next();
                        // Each read id gets its own request; converter and readId are captured,
                        // and the response parameter here shadows the outer question-list
                        // response.
                        RetrofitUtil.apiService().getQuestionReadList(readId).enqueue(new Callback<Response<QuestionRead>>() {
                            @Override
                            public void onResponse(Call<Response<QuestionRead>> call, retrofit2.Response<Response<QuestionRead>> response) {
                                try {
                                    latch.countDown();
                                } catch (Exception ignored) {
                                }
                                if (response.isSuccessful()) {
                                    QuestionRead questionRead = response.body().getData();
                                    if (questionRead != null) {
                                        String tmpJson = converter.toJson(questionRead);
                                        // Cached under the read id plus _question_read, so read id
                                        // 5 is stored as 5_question_read.
                                        SpUtil.saveString(readId + "_question_read", tmpJson);
                                        String readUrl = questionRead.getReadFileUrl();
                                        if (!TextUtils.isEmpty(readUrl)) {
                                            // A file name mapped to "1" was already downloaded
                                            // (DownloadRunnable and the tasks below write that
                                            // mark), so only unmarked URLs are queued.
                                            String readState = SpUtil.getString(FileUtil.obtainFileName(readUrl));
                                            if (!TextUtils.equals(readState, "1")) {
                                                readUrls.add(readUrl);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Response<QuestionRead>> call, Throwable throwable) {
                                try {
                                    // Failures count down too, so a failed read request cannot
                                    // leave await waiting.
                                    latch.countDown();
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    }
                    try {
                        // Blocks this background thread until every read request has counted down.
                        latch.await();
                    } catch (InterruptedException e) {
                        // On interruption the stack trace is printed and execution still goes on
                        // to post the UI step.
                        e.printStackTrace();
                    }
                // Progress and dialog views must be touched on the UI thread, so the rest is
                // posted through the activity.
                dialogBean.dialog.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // readUrls有数据，下载文件
                        if (readUrls.size() > 0) {
                            progressHolder.listener.onProgress(0);
                            LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", readUrls.size());
                            // At most five downloads run at once; further tasks wait in the pool's
                            // queue.
                            ExecutorService executor = Executors.newFixedThreadPool(5);
                            // remaining and total are fixed at the list size before any task
                            // starts, so the percentage keeps a stable denominator even though the
                            // list is cleared at the end.
                            AtomicInteger remaining = new AtomicInteger(readUrls.size());
                            final int total = readUrls.size();
                            for (int ii = 0; ii < readUrls.size(); ii++) {
                                String url = (String) readUrls.get(ii);
                                final String localPath = FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(url);
                                LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", url);
                                executor.submit(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtil.downLoadFile(url, localPath, new CallBackInterface() {
                                            @Override
                                            public void onFinish(Object object) {
                                                if (object instanceof File) {
                                                    // Marks the finished file by name so the check above
                                                    // skips its URL on the next load.
                                                    SpUtil.saveString(((File) object).getName(), "1");
                                                }
                                                // Each task keeps its own post-decrement value, so
                                                // each UI update reflects that task's completion
                                                // instead of re-reading the counter.
                                                final int left = remaining.decrementAndGet();
                                                LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", left);
                                                dialogBean.dialog.activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Example: total 5 and left 2 gives (5 - 2) * 100 /
                                                        // 5 = 60.
                                                        int downloadedPercent = (total - left) * 100 / total;
                                                        progressHolder.listener.onProgress(downloadedPercent);
                                                        // Only the task whose decrement reached zero sets
                                                        // 100 percent, dismisses the dialog, empties the
                                                        // shared list and refreshes the adapter.
                                                        if (left == 0) {
                                                            progressHolder.listener.onProgress(100);
                                                            loadingDialog.contentDialog.dismiss();
                                                            readUrls.clear();
                                                            if (dialogBean.dialog.myAdapter != null) {
                                                                dialogBean.dialog.myAdapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                            // shutdown accepts no new tasks but lets queued downloads finish.
                            executor.shutdown();
                        } else {
                            // readUrls没数据
                            progressHolder.listener.onProgress(100);
                            // With nothing to download, progress jumps to 100 and the dialog
                            // closes right away.
                            loadingDialog.contentDialog.dismiss();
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
            // The server message is shown only when a body exists; the dialog closes either way.
            if (response.body() != null) {
                ToastUtils.showShort(response.body().getMessage());
            }
            loadingDialog.contentDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<SubjectNameBean> call, Throwable throwable) {
        // A network failure closes the loading dialog with no message and no retry.
        loadingDialog.contentDialog.dismiss();
    }
}
