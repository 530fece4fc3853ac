/*
 * Reads an APK asset into a String in 1 KiB chunks and stops at 1 MiB. If reading fails, it
 * reports the error and returns null.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetReader {
    public static String readAsset(Context context, String filePath) {
        try{
            InputStream in = context.getAssets().open(filePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // cap the result at 1 MiB
                int maxSize = 1024*1024 - baos.size();
                // Writes only the room that is left, then stops: with 1,048,000 bytes buffered and
                // a 1024-byte read, maxSize is 576, so only 576 bytes are kept.
                if (len > maxSize) {
                    baos.write(buffer, 0, maxSize);
                    break;
                }
                baos.write(buffer, 0, len);
            }
            baos.flush();
            baos.close();
            in.close();
            // Decodes the bytes with the platform default charset.
            return baos.toString();
        } catch(IOException ex) {
            "Failed reading asset ".concat(String.valueOf(filePath));
            ErrorReporter.report();
            return null;
        }
    }
}
