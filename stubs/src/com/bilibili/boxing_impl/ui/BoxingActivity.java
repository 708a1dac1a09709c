// Stands in for Boxing's picker screen (com.bilibili.boxing_impl.ui.BoxingActivity, not served): a grid of the
// device's images (MediaStore, newest first; GIFs only when the config asks for them). Tapping an image chooses or
// unchooses it, up to the config's maximum; the button returns the chosen ones in Boxing.EXTRA_SELECTED_MEDIA.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

public class BoxingActivity extends Activity {
    private final List<String> images = new ArrayList<>();
    private final List<String> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BoxingConfig config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA},
                config.isNeedGif() ? null : MediaStore.Images.Media.MIME_TYPE + "!=?",
                config.isNeedGif() ? null : new String[]{"image/gif"},
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }

        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        final Button done = new Button(this);
        final BaseAdapter adapter = new BaseAdapter() {
            public int getCount() { return images.size(); }
            public Object getItem(int position) { return images.get(position); }
            public long getItemId(int position) { return position; }

            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(BoxingActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(6, 6, 6, 6);
                image.setBackgroundColor(chosen.contains(images.get(position)) ? 0xFF4278F6 : 0);
                BoxingMediaLoader.getInstance().displayThumbnail(image, images.get(position), size, size);
                return image;
            }
        };
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (!chosen.remove(path) && chosen.size() < config.getMaxCount()) {
                chosen.add(path);
            }
            adapter.notifyDataSetChanged();
            done.setText("确定(" + chosen.size() + "/" + config.getMaxCount() + ")");
        });
        done.setText("确定(0/" + config.getMaxCount() + ")");
        done.setOnClickListener(v -> {
            ArrayList<BaseMedia> result = new ArrayList<>();
            for (String path : chosen) {
                result.add(new BaseMedia(path));
            }
            // This stub puts the chosen files in as a Serializable list. The library's picker
            // returns them as a Parcelable array list.
            setResult(RESULT_OK, new Intent().putExtra(Boxing.EXTRA_SELECTED_MEDIA, result));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}
