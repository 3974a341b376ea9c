/*
 * Extracts a zip archive bundled in the app's assets into a target directory, streaming every file
 * entry to disk through one shared 32 KB buffer. After each entry it reports cumulative progress
 * to the Unity object AppManager. It ends with a stop message carrying an empty string on success
 * or the exception text on an I/O failure.
 */
package com.FentaLin.LearnChineseWordss.framework;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssetPackHelper {
    public void unzipAssetWithFileName(Context context, String fileName, File directory) throws IOException
    {

        ZipInputStream zipInputStream = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            byte[] buffer = new byte[32 * 1024];

            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));

            ZipEntry zipEntry;

            // Counts bytes written across all entries, so directory entries add nothing but still
            // trigger a progress report.
            long unzipFileSize = 0;
            long totalSize = 182829354;

            while ((zipEntry = zipInputStream.getNextEntry()) != null)
            {
                File file = new File(directory, zipEntry.getName());
                File dir = zipEntry.isDirectory() ? file : file.getParentFile();
                // An entry whose directory can neither be found nor created is skipped without a
                // progress message.
                if (!dir.isDirectory() && !dir.mkdirs())
                {
                    continue;
                }

                if (!zipEntry.isDirectory())
                {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try
                    {
                        int num;
                        // The -1 here marks the end of the current entry, not of the whole
                        // archive, so the outer loop moves on to the next entry.
                        while ((num = zipInputStream.read(buffer)) != -1)
                        {
                            fileOutputStream.write(buffer,0,num);
                            unzipFileSize += num;
                        }
                    }
                    finally
                    {
                        fileOutputStream.close();
                    }
                }

                // The ratio against the fixed total, for example 91414677 bytes written gives 0.5,
                // which is sent as "0.50".
                double percent = (double)(unzipFileSize) / totalSize;
                DecimalFormat df = new DecimalFormat("0.00");

                UnityPlayer.UnitySendMessage("AppManager", "updateUnzipPlayAsset", df.format(percent));

            }

            UnityPlayer.UnitySendMessage("AppManager", "stopUnzipPlayAsset", "");
        }
        catch (IOException e){
            // An I/O error ends extraction early, so Unity gets both the stop signal and an
            // error-display request with the same text.
            UnityPlayer.UnitySendMessage("AppManager", "stopUnzipPlayAsset", e.toString());
            UnityPlayer.UnitySendMessage("AppManager", "showAndroidErrorMessage", e.toString());
        }
        finally {
            // Closing the zip stream also closes the asset stream under it.
            if (zipInputStream != null)
                zipInputStream.close();
        }
    }
}
