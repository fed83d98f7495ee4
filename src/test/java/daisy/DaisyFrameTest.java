/*
 * Drives a DaisyFrame through its private Swing fields, read by reflection, and checks saving
 * words, rejecting duplicate and empty input, reset, and the quiz flow against a data file at a
 * fixed path. Each test starts with that file deleted, so a new frame sees no words or only what
 * the test wrote. Plain clicks wait on the event thread, while message clicks without waiting so
 * the test thread can find, read and close the modal dialog.
 */
package daisy;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DaisyFrameTest {

    /**
     * The frame is expected to read and write this fixed path, so tests need it to be deletable
     * and writable.
     */
    static final Path DATA = Path.of("D:\\data.txt");
    static final String APPLE = "apple, ˈæpəl, Quả táo, màu gì?";
    static final String DOG = "dog, dɒɡ, Con chó";

    @BeforeEach
    void xoaFile() throws Exception {
        Files.deleteIfExists(DATA);
    }

    /**
     * Reads a private field by name; the unchecked cast means a wrong type only fails where the
     * caller uses the value.
     */
    @SuppressWarnings("unchecked")
    static <T> T get(DaisyFrame f, String name) throws Exception {
        Field field = DaisyFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(f);
    }

    static void click(DaisyFrame f, String button) throws Exception {
        JButton b = get(f, button);
        // invokeAndWait returns after the click's handlers finish, so later assertions see the new
        // state, but it would block on a modal dialog, which is why message uses invokeLater.
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** Presses the button, then reads and closes the message dialog that it shows. */
    static String message(DaisyFrame f, String button) throws Exception {
        JButton b = get(f, button);
        SwingUtilities.invokeLater(b::doClick);
        // Polls every 10 ms for up to 500 rounds, about five seconds, for a showing dialog.
        for (int i = 0; i < 500; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane p = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    String m = p.getMessage().toString();
                    SwingUtilities.invokeAndWait(w::dispose);
                    return m;
                }
            }
            Thread.sleep(10);
        }
        // fail throws, so the return below only meets Java's rule that the method return a value.
        fail("no message after " + button);
        return null;
    }

    static String save(DaisyFrame f, String tu, String phatAm, String cauHoi) throws Exception {
        ((JTextField) get(f, "txtTu")).setText(tu);
        ((JTextField) get(f, "txtPhatAm")).setText(phatAm);
        ((JTextField) get(f, "txtCauHoi")).setText(cauHoi);
        return message(f, "btnLuu");
    }

    static String text(DaisyFrame f, String name) throws Exception {
        Object c = get(f, name);
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextField) c).getText();
    }

    @Test
    void luuTuResetVaThongBao() throws Exception {
        DaisyFrame f = new DaisyFrame();
        assertEquals("Nhập Thành Công", save(f, "apple", "ˈæpəl", "Quả táo, màu gì?"));
        assertEquals("Nhập Thành Công", save(f, "dog", "dɒɡ", "Con chó"));
        assertEquals(List.of(APPLE, DOG), Files.readAllLines(DATA));

        // "APPLE" is refused against the stored "apple", so the duplicate check ignores case, and
        // neither refused save changes the file.
        assertEquals("Đã có , nhập lại ", save(f, "APPLE", "x", "y"));
        assertTrue(save(f, "", "x", "y").contains("Nhập Từ!"));
        assertEquals(List.of(APPLE, DOG), Files.readAllLines(DATA));

        click(f, "btnReset");
        assertEquals("", text(f, "txtTu") + text(f, "txtPhatAm") + text(f, "txtCauHoi"));
        f.dispose();
    }

    @Test
    void giuTuCuaLanChayTruoc() throws Exception {
        // The blank middle line must not stop APPLE and DOG loading as held words, and the later
        // rewrite is expected to drop it.
        Files.write(DATA, List.of(APPLE, "", DOG));
        DaisyFrame f = new DaisyFrame();
        assertEquals("Đã có , nhập lại ", save(f, "Dog", "x", "y"));
        assertEquals("Nhập Thành Công", save(f, "cat", "kæt", "Con mèo"));
        assertEquals(List.of(APPLE, DOG, "cat, kæt, Con mèo"), Files.readAllLines(DATA));
        f.dispose();
    }

    @Test
    void kiemTraVaBatDauLai() throws Exception {
        DaisyFrame f = new DaisyFrame();
        JButton btnContinue = get(f, "btnContinue");
        click(f, "btnStart");
        assertFalse(btnContinue.isEnabled());
        Files.write(DATA, List.of(APPLE, DOG, "cat, kæt, Con mèo"));
        // Runs twice to check that Start restarts from the first question with the score back at
        // 0.
        for (int lan = 0; lan < 2; lan++) {
            click(f, "btnStart");
            assertEquals("Quả táo, màu gì?", text(f, "lblHienThiCauHoi"));
            assertEquals("Score: 0", text(f, "lblDiem"));
            ((JTextField) get(f, "txtNhapPhatAm")).setText("ˈÆPƏL");
            ((JTextField) get(f, "txtNhapTu")).setText("Apple");
            click(f, "btnContinue");
            assertEquals("Con chó", text(f, "lblHienThiCauHoi"));
            ((JTextField) get(f, "txtNhapTu")).setText("cat");
            int cauHoi = 1;
            // Clicks Continue until it turns disabled; 3 questions matches the three words in the
            // file.
            while (btnContinue.isEnabled()) {
                click(f, "btnContinue");
                cauHoi++;
            }
            assertEquals(3, cauHoi);
            assertEquals("Score: 1", text(f, "lblDiem"));
        }
        f.dispose();
    }
}
