package com.kt.aielf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.kt.aielf.host.Host;
import com.kt.aielf.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command (README): the backend stand-in and the app from its launcher activity, as a new
 * user taps through the first start; prints the main screen's texts and writes target/screens/main.png.
 * Its name keeps it out of plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.backend();
        MainActivity main = Host.firstStart();
        Host.idle(2000);
        View root = main.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, "main.png");
        try (OutputStream os = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        String texts = String.join("\n", Host.texts(root));
        Files.write(new File(dir, "main.txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        System.out.println("== MainActivity texts\n" + texts + "\n== screenshot: " + png.getAbsolutePath());
    }
}
