/*
 * Keeps an in-memory list of words, loads it from and saves it to a UTF-8 text file with one entry
 * per line, and adds a word only when no held word has the same text ignoring case. docFile
 * replaces the whole list, and getA hands out the live list rather than a copy.
 */
package daisy;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Scanner;

public class Daisy {
    ArrayList<ThuocTinh> words = new ArrayList<>();

    public void docFile(String tenFile) {
        words.clear();
        try {
            File f = new File(tenFile);
            if (f.exists()) {
                Scanner read = new Scanner(f, "UTF-8");
                while (read.hasNextLine()) {
                    // The limit of 3 keeps any later commas inside the third field, so "apple, x,
                    // Quả táo, màu gì?" gives "apple", "x" and "Quả táo, màu gì?"; blank lines
                    // give one part and are skipped.
                    String[] s = read.nextLine().split(", ", 3);
                    if (s.length < 3) {
                        continue;
                    }
                    words.add(new ThuocTinh(s[0], s[1], s[2]));
                }
                read.close();
            }
        } catch (Exception e) {
        }
    }

    public void ghiFile(String tenFile) {
        try {
            PrintStream ghi = new PrintStream(new File(tenFile), "UTF-8");
            for (ThuocTinh x : words) {
                ghi.println(x);
            }
            ghi.close();
        } catch (Exception e) {
        }
    }

    public ArrayList<ThuocTinh> getA() {
        return words;
    }

    public boolean them(ThuocTinh x) {
        for (ThuocTinh y : words) {
            if (y.getTu().equalsIgnoreCase(x.getTu())) {
                return false;
            }
        }
        words.add(x);
        return true;
    }
}
