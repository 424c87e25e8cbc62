/*
 * Two small file helpers: one reads a whole stream into text and one strips the extension from a
 * file name.
 */
package com.alrorex.publicmodel.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {

    /**
     * 读取文件
     *
     * @param inputStream 输入流
     */
    public static StringBuilder readFile(InputStream inputStream, String charsetName) {
        StringBuilder sb = new StringBuilder("");
        if(inputStream == null){
            return null;
        }
        BufferedReader bufferedReader = null;
        // Each line is appended with '\n', so "\r\n" endings become "\n" and a last line without a
        // newline gains one. An IOException, including one for an unknown charsetName, is printed,
        // and whatever was read so far is returned.
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charsetName);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the wrapped reader and the caller's stream.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb;
    }

    /**
     * 去除文件类型
     */
    public static String removeFileType(String filename) {
        String modelName = "";
        if (filename != null && filename.length() > 0) {
            modelName = filename;
            // Cuts at the last dot: "archive.tar.gz" gives "archive.tar", "notes" stays whole, and
            // ".hidden" gives "".
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && (dot) < (filename.length())) {
                modelName = filename.substring(0, dot);
            }
        }
        return modelName;
    }
}
