package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Matisse's picker screen (com.zhihu.matisse, not served here). It lists the image
 * files (of the asked types) directly in the public Pictures folder, newest first, one row each:
 * thumbnail, file name, check box. Tapping a row selects or unselects it, up to maxSelectable.
 * "确定" (android.R.id.button1) returns RESULT_OK with the chosen file Uris (Uri.fromFile) under
 * EXTRA_RESULT_SELECTION. With a listener set, a tap that leaves a non-empty selection tells the
 * listener and closes the picker without a result (the listener goes on from there, as the app's
 * listeners do). With capture on, "拍照" (android.R.id.button2) asks the camera app for a photo
 * into a new file in the capture folder and returns its FileProvider Uri as the only result.
 * The list is android.R.id.list, its empty text android.R.id.empty.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int REQUEST_CODE_CAPTURE = 24;

    private SelectionSpec spec;
    private final List<File> images = new ArrayList<>();
    private final List<File> selected = new ArrayList<>();
    private BaseAdapter adapter;
    private Button confirmButton;
    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        loadImages();

        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, 0, padding, 0);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (spec.capture) {
            Button captureButton = new Button(this);
            captureButton.setId(android.R.id.button2);
            captureButton.setText("拍照");
            captureButton.setOnClickListener(v -> capture());
            bar.addView(captureButton);
        }
        confirmButton = new Button(this);
        confirmButton.setId(android.R.id.button1);
        confirmButton.setText("确定");
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(v -> finishWithResult(toUris(selected)));
        bar.addView(confirmButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        TextView emptyView = new TextView(this);
        emptyView.setId(android.R.id.empty);
        emptyView.setText("没有图片");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        listView.setEmptyView(emptyView);
        adapter = new ImageAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onImageClick(images.get(position)));
        setContentView(root);
    }

    private void loadImages() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && isAskedType(file)) {
                images.add(file);
            }
        }
        Collections.sort(images, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified())
                : a.getName().compareTo(b.getName()));
    }

    private boolean isAskedType(File file) {
        for (MimeType mimeType : spec.mimeTypes) {
            if (mimeType.matches(file)) {
                return true;
            }
        }
        return false;
    }

    private void onImageClick(File file) {
        if (selected.contains(file)) {
            selected.remove(file);
        } else if (selected.size() < spec.maxSelectable) {
            selected.add(file);
        } else {
            Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.notifyDataSetChanged();
        confirmButton.setEnabled(!selected.isEmpty());
        // Matisse calls the listener on every change, an empty selection included, and keeps the
        // picker open; here it is told only of a non-empty selection, and the picker then closes.
        if (spec.onSelectedListener != null && !selected.isEmpty()) {
            List<String> paths = new ArrayList<>();
            for (File image : selected) {
                paths.add(image.getAbsolutePath());
            }
            spec.onSelectedListener.onSelected(toUris(selected), paths);
            finish();
        }
    }

    private void capture() {
        File dir = spec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        captureUri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(captureUri);
            finishWithResult(uris);
        }
    }

    private static ArrayList<Uri> toUris(List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
        }
        return uris;
    }

    private void finishWithResult(ArrayList<Uri> uris) {
        Intent data = new Intent();
        // These are file Uris, unlike Matisse, which returns MediaStore content Uris for the
        // images picked from its list.
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            // Thumbnails are gridExpectedSize × thumbnailScale pixels square, e.g. 360 × 0.5 gives
            // 180. With gridExpectedSize left at 0 they get no size. In Matisse, gridExpectedSize
            // sets the grid's column count instead, and a thumbnail is a column's width times the
            // scale.
            int size = (int) (spec.gridExpectedSize * spec.thumbnailScale);
            if (row == null) {
                int padding = (int) (10 * getResources().getDisplayMetrics().density);
                row = new LinearLayout(MatisseActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.addView(new ImageView(MatisseActivity.this), new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(MatisseActivity.this);
                name.setPadding(padding, 0, padding, 0);
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                CheckBox checkBox = new CheckBox(MatisseActivity.this);
                // only a tap on the row changes it
                checkBox.setClickable(false);
                checkBox.setFocusable(false);
                row.addView(checkBox);
            }
            File image = images.get(position);
            spec.imageEngine.loadThumbnail(MatisseActivity.this, size, (ImageView) row.getChildAt(0), Uri.fromFile(image));
            ((TextView) row.getChildAt(1)).setText(image.getName());
            ((CheckBox) row.getChildAt(2)).setChecked(selected.contains(image));
            return row;
        }
    }
}
