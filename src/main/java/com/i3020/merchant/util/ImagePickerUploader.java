/*
 * Lets a user fill a grid of image tiles from the camera or a multi-select gallery, compresses
 * each pick on its own thread into a local directory, and later uploads the compressed files to
 * OSS through PicOssUploadUtils. The host must forward onActivityResult, call setGridLayout so the
 * grid draws its tiles through getView, and call setUploadListener to submit. selectedPaths,
 * compressedPaths and ratios are kept index-aligned, and the last two are guarded by this object's
 * lock because compression threads write them. Submitting polls on a Handler until every slot has
 * finished compressing, then uploads each slot and reports the generated upload names once the
 * success count reaches the selection size.
 */
package com.i3020.merchant.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.bean.CompressResultBean;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.i3020.merchant.widget.SimpleGrid;
import com.i3020.merchant.widget.image.BoxingImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择和上传工具类
 * 封装了图片选择、压缩、上传的完整流程
 */
public class ImagePickerUploader implements SimpleGrid.Callback, PicOssUploadUtils.UploadListener {

    /**
     * Holds the compressed file for each selected image in selection order, or the original path
     * when compression failed; updated from background threads.
     */
    private Activity context;
    /**
     * Camera output target, chosen just before the capture intent is launched and read back when
     * request 10023 returns; only the latest capture is remembered.
     */
    private String photoPath;
    /**
     * Directory from StorageDirs.getAdviceDir that receives both camera captures and compressed
     * copies.
     */
    private String saveDir;

    private List<String> compressedPaths;

    private SimpleGrid grid;
    /**
     * Upload names from uploadOne, appended in slot order, so the list given to the listener lines
     * up with the selection even though uploads can finish in any order.
     */
    public List<String> resultPaths;
    /**
     * Parallel to compressedPaths: null until that slot's compression finishes, then the
     * compressor's ratio, which is sent with the upload; a non-null entry is what counts as done.
     */
    private List<Integer> ratios;
    /**
     * Original file paths in selection order; the grid shows these, and its size is the target for
     * both the compression and upload counts.
     */
    public List<String> selectedPaths;
    private ProgressDialog progressDialog;
    private final PicOssUploadUtils ossUploader;
    private UploadResultListener listener;
    private IntentLauncher launcher;

    /**
     * maxPerRow caps the total number of images, while maxSelectable is the room left and limits
     * the next gallery pick.
     */
    private int maxPerRow = 6;
    private int maxSelectable = 6;
    /**
     * Number of slots with a non-null ratio; written under the lock from compression threads and
     * read on the main thread without it, hence volatile.
     */
    private volatile int completedCount = 0;
    /**
     * pollCount counts 100 ms waits of the current submit and uploadSuccessCount counts finished
     * uploads; both go back to 0 on success or failure so a later submit starts fresh.
     */
    private int pollCount = 0;
    private int uploadSuccessCount = 0;

    /**
     * Lets the host start the camera intent and choose where its result is delivered; the gallery
     * picker is instead started on the activity directly.
     */
    public interface IntentLauncher {
        void startActivityForResult2(Intent intent, int requestCode);
    }

    public interface UploadResultListener {
        void onUploadSucceeded(List<String> uploadedUrls);
        void onUploadFailed();
    }

    public ImagePickerUploader(Activity activity,
                               SimpleGrid grid,
                               IntentLauncher launcher) {
        this.context = activity;
        this.grid = grid;
        this.launcher = launcher;

        saveDir = StorageDirs.getAdviceDir();
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Hands the directory to FileUtils.cleanDir on a separate thread so construction does not
        // wait on disk work.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.cleanDir(dir);
            }
        }).start();

        selectedPaths = new ArrayList<>();
        compressedPaths = new ArrayList<>();
        resultPaths = new ArrayList<>();
        ratios = new ArrayList<>();
        ossUploader = new PicOssUploadUtils(activity);
        // Routes upload results to onUploadSuccess and onUploadFailure below.
        ossUploader.setUploadListener(this);

    }

    /**
     * 压缩并添加图片到选择列表
     */
    private void compressAndAdd(final String orig, final String path) {
        // Reserves the slot at once, with a null ratio as the not-yet-compressed marker, so the
        // three lists stay aligned before the worker runs.
        synchronized (this) {
            compressedPaths.add(path);
            ratios.add(null);
        }
        new Thread(new Runnable() {
                @Override
                public void run() {
                    CompressResultBean crb = ImageCompressor.getInstance().compressImage(orig, path);
                    synchronized (ImagePickerUploader.this) {
                        // Finds the slot by path rather than by its first index because
                        // removeImage may have shifted it meanwhile; -1 means the image was
                        // removed, and the result is dropped without touching completedCount. This
                        // relies on each target path being distinct, which the timestamp (plus
                        // loop index for gallery batches) in onActivityResult provides.
                        int index = compressedPaths.indexOf(path);
                        if (index >= 0) {
                            // A failed compression falls back to uploading the original file.
                            if (!crb.getComSuccess()) {
                                compressedPaths.set(index, orig);
                            }
                            int ratio = crb.getRatio();
                            ratios.set(index, ratio);
                            completedCount++;
                        }
                    }
                }
        }).start();
        // selectedPaths is appended on the calling thread, after the compression thread has been
        // started.
        selectedPaths.add(orig);
        refreshGrid();
    }

    /**
     * 移除图片
     */
    private void removeImage(int position) {
        // Each list is checked on its own against its own size.
        if (position < selectedPaths.size()) {
            selectedPaths.remove(position);
        }
        // completedCount is lowered only when the removed slot had already finished, keeping it
        // equal to the number of non-null ratios; e.g. with 3 picks and 2 compressed, removing the
        // pending one leaves the count at 2 against 2 selected.
        synchronized (this) {
            if (position < compressedPaths.size()) {
                compressedPaths.remove(position);
                if (ratios.remove(position) != null) {
                    completedCount--;
                }
            }
        }
        refreshGrid();
    }

    /**
     * 显示图片选择对话框
     */
    private void showPickDialog() {
        String[] items = { "拍照" ,"从相册中选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        String fileNameT= DateUtils.getCurrentTimestamp();
                        photoPath = saveDir + "/" + fileNameT +".jpg";
                        File file = new File(photoPath);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra("orientation", 0);
                        // 兼容 Android 7.0+
                        Uri uri;
                        // From API 24 a file URI cannot be handed to another app, so a content URI
                        // from the app's FileProvider authority is passed, with a read grant.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri =FileProvider.getUriForFile(context, "com.i3020.merchant.provider",file);
                        } else {
                            uri = Uri.fromFile(file);
                        }

                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        if (launcher != null) {
                            // The result comes back as request code 10023 through the host's
                            // onActivityResult; with no launcher nothing starts.
                            launcher.startActivityForResult2(intent, 10023);

                        }
                        break;
                    case 1:
                        // Boxing needs its media loader set before the picker opens.
                        com.bilibili.boxing.BoxingMediaLoader.getInstance().init(new BoxingImageLoader());
                        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
                        // withMaxCount uses the room computed by refreshGrid, e.g. maxPerRow 6
                        // with 2 already picked allows 4 more.
                        config.needGif().withMaxCount(maxSelectable);
                        Boxing boxing = Boxing.of(config);
                        boxing.withIntent(context, BoxingActivity.class);
                        // Started on the activity itself and returns request code 10022.
                        boxing.start(context, 10022);
                }
            }
        });
        builder.show();
    }

    /**
     * 开始上传
     */
    private void uploadAll() {

        // Starts one upload per slot; an empty list reports success straight away with
        // resultPaths.
        if(compressedPaths.size() > 0){
            for(int i =0; i<compressedPaths.size();i++){
                uploadOne(i);
            }
        }else{
            if(listener != null){
                listener.onUploadSucceeded(resultPaths);
            }
        }

    }

    /**
     * 刷新网格显示
     */
    private void refreshGrid() {
        // Adds one extra tile for the add button while there is room; e.g. with maxPerRow 6, 3
        // picks give 4 tiles and maxSelectable 3, while 6 picks give 6 tiles and no add tile.
        int sizeNow =selectedPaths.size();
        maxSelectable = maxPerRow - sizeNow;
        if(sizeNow < maxPerRow){
            grid.setItemCount(sizeNow+1);
        }else{
            grid.setItemCount(sizeNow);
        }
    }

    private void uploadOne(int position){
        // The name is appended before the upload starts, so resultPaths keeps slot order.
        String upId =FileUtils.createUploadName();
        resultPaths.add(upId);
        // The progress dialog is created lazily and shared with setUploadListener.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("正在上传");
            progressDialog.setMessage("请稍等...");
        }
        if(!progressDialog.isShowing()){
            progressDialog.show();

        }
        progressDialog.setCanceledOnTouchOutside(false);
        // The upload starts only for a slot whose compression has recorded a ratio; the slot is
        // read under the lock so a worker cannot change it mid-read.
        synchronized (this) {
            if(position < compressedPaths.size() && position < ratios.size() && ratios.get(position) != null){
                String compressedPath = compressedPaths.get(position);
                int ratio = ratios.get(position);
                ossUploader.uploadImageWithRatio(upId, compressedPath, ratio);
            }
        }
    }

    @Override
    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // Completion is judged by count, not by which request finished: when the count reaches the
        // selection size, e.g. the third success of three picks, the dialog closes, both counters
        // reset and the names go to the listener.
        uploadSuccessCount++;
        LogUtils.logError("上传了"+uploadSuccessCount+"张图片");
        if(uploadSuccessCount == selectedPaths.size()){
            progressDialog.dismiss();
            pollCount = 0;
            uploadSuccessCount = 0;
            if (listener != null) {
                listener.onUploadSucceeded(resultPaths);
            }
        }
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        View view;
        // The tile one past the last image is the add button, shown only while below maxPerRow;
        // every other position shows selectedPaths at that index.
        if (position == selectedPaths.size() && selectedPaths.size() < maxPerRow) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_picadd, parent, false);
            ImageView addImage = view.findViewById(R.id.image_add);
            addImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPickDialog();
                }
            });
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.widget_picimg, parent, false);

            final WooxRadiusImageView image = view.findViewById(R.id.image);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            String path = selectedPaths.get(position);

            Uri uri;
            // Same URI choice as for the camera output.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.i3020.merchant.provider", new File(path));
            } else {
                uri = Uri.fromFile(new File(path));
            }


            com.bumptech.glide.DrawableTypeRequest<Uri> rb = Glide.with(context.getApplicationContext()).load(uri);
            // Both Glide caches are skipped, so each bind decodes the file from disk.
            rb.skipMemoryCache(true);
            rb.diskCacheStrategy(DiskCacheStrategy.NONE);
            rb.into(image);

            View removeImage = view.findViewById(R.id.image_remove);
            removeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this tile was bound.
                    removeImage(position);
                }
            });

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the full-size viewer on the original path.
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("imgPath", selectedPaths.get(position));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.logError(e.toString());
                        e.printStackTrace();
                    }
                }
            });
        }

        return view;
    }

    @Override
    public void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Also reached with null arguments when the compression poll runs out; resetting both
        // counters lets a later submit start from zero.
        AppUtils.showToast(context,"发布失败！");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        pollCount = 0;
        uploadSuccessCount = 0;
        if(listener != null){
            listener.onUploadFailed();
        }
    }

    /**
     * 设置网格布局
     * @param maxItemPerRow 每行最大个数
     * @param itemMarginHorDp 水平方向间距
     * @param itemMarginVerDp 垂直方向间距
     */
    public void setGridLayout(int maxItemPerRow, float itemMarginHorDp, float itemMarginVerDp) {
        // This object is registered as the grid's callback only here, so tiles appear only after
        // this call.
        grid.setMaxItemPerRow(maxItemPerRow);
        grid.setItemMarginHor(itemMarginHorDp);
        grid.setItemMarginVer(itemMarginVerDp);
        grid.setCallback(this);
        maxPerRow = maxItemPerRow;
        // maxSelectable is reset to the full row size before refreshGrid recomputes it from the
        // current selection.
        maxSelectable = maxItemPerRow;
        refreshGrid();
    }

    /**
     * 设置上传监听器并开始上传
     */
    public void setUploadListener(UploadResultListener listener) {
        // Calling this submits: the dialog is shown, resultPaths is cleared of any earlier
        // attempt, then the upload runs at once if every pick is compressed, or else waits on the
        // handler poll.
        this.listener = listener;

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("正在上传");
            progressDialog.setMessage("请稍等...");
        }
        if(!progressDialog.isShowing()){
            progressDialog.show();

        }
        progressDialog.setCanceledOnTouchOutside(false);
        resultPaths.clear();
        if(selectedPaths.size()>0){
            if(completedCount >= selectedPaths.size()){
                //压缩完成
                uploadAll();
            }else{
                handler.sendEmptyMessageDelayed(1,100);
            }
        }else{
            // With nothing selected, success is reported with the empty list.
            listener.onUploadSucceeded(resultPaths);
            progressDialog.dismiss();
        }
    }

    // 轮询等待压缩完成（最多50次）后再上传
    Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 1){
                // 50 polls of 100 ms is about 5 seconds; after that the submit fails as an upload
                // failure does, and can be sent again.
                if(pollCount < 50){
                    if(completedCount >= selectedPaths.size()){
                        //压缩完成，上传
                        uploadAll();
                    }else{
                        ++pollCount;
                        LogUtils.logError("第"+pollCount+"次轮询");
                        handler.sendEmptyMessageDelayed(1,100);
                    }
                }else{
                    onUploadFailure(null, null, null);
                }
            }
        }

    };

    /**
     * The host must pass every activity result here; only OK results for 10022 (gallery) and 10023
     * (camera) are acted on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == 10022 && resultCode == Activity.RESULT_OK && data !=null){

            try {
                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                if(medias != null){
                    for(int i=0;i<medias.size();i++){
                        String orig = medias.get(i).getPath();
                        if(!TextUtils.isEmpty(orig)){
                            // The loop index keeps names apart when items of one batch share a
                            // timestamp, e.g. timestamp T gives T0Com.jpg and T1Com.jpg.
                            String fileNameT= DateUtils.getCurrentTimestamp();
                            String path = saveDir + "/" + fileNameT +i+"Com.jpg";
                            compressAndAdd(orig, path);
                        }
                    }
                    LogUtils.logError("长度："+medias.size());
                    for(BaseMedia entity:medias){
                        LogUtils.logError("地址："+entity.getPath());

                    }
                }
            } catch (Exception e) {
                LogUtils.logError(e.toString());
                e.printStackTrace();
            }

        }else if(requestCode == 10023 && resultCode == Activity.RESULT_OK){
            try {
                String fileNameT= DateUtils.getCurrentTimestamp();
                String path = saveDir + "/" + fileNameT +"Com.jpg";
                // Compresses the file the camera wrote to photoPath.
                compressAndAdd(photoPath, path);
            }catch (Exception e){
                LogUtils.logError(e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Cancels pending uploads and drops queued poll messages so no callback runs after the
        // host is gone.
        if (ossUploader != null) {
            ossUploader.cancelUpload();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
