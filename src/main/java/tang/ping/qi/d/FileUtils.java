package tang.ping.qi.d;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileUtils {
    /**
     * Formats a byte count using 1024-based units with two decimals, for example 1536 becomes
     * "1.50KB".
     */
    public static String formatFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        // Zero gets a literal because the "#.00" pattern would render it as ".00".
        if (fileSize == 0L) {
            fileSizeString = "0B";
        } else if (fileSize < 1024L) {
            fileSizeString = df.format(fileSize) + "B";
        } else if (fileSize < 1048576L) {
            fileSizeString = df.format(fileSize / 1024.0D) + "KB";
        } else if (fileSize < 1073741824L) {
            fileSizeString = df.format(fileSize / 1048576.0D) + "MB";
        } else {
            fileSizeString = df.format(fileSize / 1.073741824E9D) + "GB";
        }

        return fileSizeString;
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     */
    public static long getFileSize(File file) {
        // Returns 0 when the file is missing or cannot be read, so callers treat 0 as unusable.
        long fileS = 0;
        try {
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    fileS = fis.getChannel().size();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileS;
    }
}
