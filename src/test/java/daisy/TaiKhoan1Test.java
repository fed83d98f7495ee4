/*
 * Tests the account list TaiKhoan1: main reading and printing accounts from a fixed file, the
 * error message for a missing file, case-insensitive duplicate refusal, exact-match login, and
 * writing that replaces an existing file's contents but never creates a missing one. Console
 * output is captured to compare the printed messages.
 */
package daisy;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

class TaiKhoan1Test {

    static String capture(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A UTF-8 buffer keeps the Vietnamese messages comparable exactly, and the finally block
        // restores System.out even if r throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void mainReadsAndPrintsAccounts() throws Exception {
        Path f = Path.of("E:\\Study\\user.txt");
        Files.write(f, List.of("an, 123", "binh, abc"));
        try {
            String out = capture(() -> TaiKhoan1.main(new String[0]));
            // Expects the read message, then the missing-file message, then each account on its
            // own line; the final empty element stands for the trailing line separator.
            assertEquals(String.join(System.lineSeparator(), "Đã đọc File", "File không có", "an, 123", "binh, abc", ""), out);
        } finally {
            Files.delete(f);
        }
    }

    @Test
    void docFileWithoutFileSaysError() {
        TaiKhoan1 a = new TaiKhoan1();
        assertEquals("ERROR", capture(() -> a.docFile("khong-co.txt")).trim());
        assertTrue(a.getA().isEmpty());
    }

    @Test
    void themRefusesHeldNameInAnyCase() {
        TaiKhoan1 a = new TaiKhoan1();
        assertTrue(a.them(new TaiKhoan("An", "1")));
        assertFalse(a.them(new TaiKhoan("aN", "2")));
        assertTrue(a.them(new TaiKhoan("Binh", "2")));
        assertEquals(2, a.getA().size());
    }

    @Test
    void checkLoginNeedsExactNameAndPassword() {
        TaiKhoan1 a = new TaiKhoan1();
        a.them(new TaiKhoan("An", "pass"));
        assertTrue(a.checkLogin(new TaiKhoan("An", "pass")));
        // Login matches name and password with case, unlike them, which ignores case on the name.
        assertFalse(a.checkLogin(new TaiKhoan("an", "pass")));
        assertFalse(a.checkLogin(new TaiKhoan("An", "Pass")));
    }

    @Test
    void ghiFileRewritesExistingFileAndDocFileReadsItBack() throws Exception {
        Path f = Files.createTempFile("user", ".txt");
        Files.write(f, List.of("cu, 0"));
        TaiKhoan1 a = new TaiKhoan1();
        a.them(new TaiKhoan("moi", "123"));
        a.ghiFile(f.toString());
        TaiKhoan1 b = new TaiKhoan1();
        capture(() -> b.docFile(f.toString()));
        Files.delete(f);
        // The old "cu, 0" line is gone, so ghiFile replaced the file's contents rather than
        // appending.
        assertEquals(1, b.getA().size());
        assertTrue(b.checkLogin(new TaiKhoan("moi", "123")));
    }

    @Test
    void ghiFileWritesNoMissingFile() {
        TaiKhoan1 a = new TaiKhoan1();
        a.them(new TaiKhoan("moi", "123"));
        assertEquals("File không có", capture(() -> a.ghiFile("khong-co.txt")).trim());
        assertFalse(Files.exists(Path.of("khong-co.txt")));
    }
}
