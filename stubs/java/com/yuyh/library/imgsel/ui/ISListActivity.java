// Stand-in picker screen for the ImageSelector library (a plain stand-in, built in code): lists
// the image files found in the app's files dirs and the device's DCIM and Pictures folders, one
// path a row. A tap returns that path as the "result" String ArrayList with RESULT_OK.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ISListActivity extends Activity {
    public static final String EXTRA_TITLE = "title";

    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        File[] roots = {getExternalFilesDir(null), getFilesDir(),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)};
        for (File root : roots) {
            collect(root, 3);
        }
        Collections.sort(paths);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView head = new TextView(this);
        head.setPadding(24, 24, 24, 24);
        head.setText((title != null ? title : "图片") + (paths.isEmpty() ? "：没有找到图片" : ""));
        layout.addView(head);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> result = new ArrayList<>();
                result.add(paths.get(position));
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", result));
                finish();
            }
        });
        layout.addView(list, new LinearLayout.LayoutParams(-1, -1));
        setContentView(layout);
    }

    /** Adds the image files under dir, going down at most depth folders. */
    private void collect(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                if (depth > 0) {
                    collect(f, depth - 1);
                }
            } else if (name.matches(".*\\.(jpg|jpeg|png|webp|gif|bmp)") && !paths.contains(f.getAbsolutePath())) {
                paths.add(f.getAbsolutePath());
            }
        }
    }
}
