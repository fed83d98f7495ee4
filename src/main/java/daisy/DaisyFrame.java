/*
 * Swing window with two tabs: one collects a word, its pronunciation and a question and hands them
 * to the Daisy store, the other runs a quiz over the stored entries. Saving checks the three
 * fields, builds a ThuocTinh, then calls daisy.them and, on success, daisy.ghiFile with the same
 * fixed path that the constructor and Start read from. Start copies daisy.getA() into words and
 * shows the first question. Each Continue advances current, scores the answer typed for the
 * previous question and shows the next one. The handlers share current, score and words, and
 * Continue stays disabled until Start has run.
 */
package daisy;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

public class DaisyFrame extends javax.swing.JFrame {

    /**
     * The quiz's own copy of the entries, rebuilt by loadData on each Start; the quiz handlers
     * index into it with current.
     */
    ArrayList<ThuocTinh> words = new ArrayList<>();
    Daisy daisy = new Daisy();
    /**
     * Index of the question on screen. Continue increments it before scoring, so showData checks
     * the answer against words[current - 1].
     */
    int current = 0;
    /**
     * Number of correct answers in the current round; Start resets it to 0.
     */
    int score = 0;

    public DaisyFrame() {
        initComponents();
        daisy.docFile("D:\\data.txt");
        // Continue stays off until Start fills words, because showData reads words[current - 1]
        // and would fail on an empty list.
        btnContinue.setEnabled(false);
        // Replaces the placeholder score text that initComponents puts on lblDiem.
        lblDiem.setText("Score: " + score);
    }

    /**
     * Builds every widget, wires each listener to its handler method and lays out both tabs with
     * GroupLayout; the constructor calls it first because every other step uses these fields.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        jTabbedPane1 = new JTabbedPane();
        pnlNhap = new JPanel();
        btnLuu = new JButton();
        jLabel1 = new JLabel();
        txtTu = new JTextField();
        jLabel2 = new JLabel();
        txtPhatAm = new JTextField();
        jLabel3 = new JLabel();
        txtCauHoi = new JTextField();
        btnExit = new JButton();
        btnReset = new JButton();
        pnlKiemTra = new JPanel();
        txtNhapTu = new JTextField();
        btnStart = new JButton();
        lblHienThiCauHoi = new JLabel();
        btnContinue = new JButton();
        txtNhapPhatAm = new JTextField();
        jLabel5 = new JLabel();
        lblDiem = new JLabel();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("ENGLISH");
        setResizable(false);

        jTabbedPane1.setBackground(new Color(255, 0, 102));
        jTabbedPane1.setBorder(new LineBorder(new Color(255, 102, 102), 1, true));
        jTabbedPane1.setForeground(new Color(255, 255, 255));
        jTabbedPane1.setToolTipText("");
        jTabbedPane1.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        jTabbedPane1.setName(""); // NOI18N

        pnlNhap.setBackground(new Color(255, 0, 102));
        pnlNhap.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        btnLuu.setBackground(new Color(0, 0, 204));
        btnLuu.setFont(new Font("Segoe UI Semibold", Font.PLAIN, 18)); // NOI18N
        btnLuu.setForeground(new Color(255, 255, 255));
        btnLuu.setText("Lưu Từ Vừa Nhập");
        btnLuu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLuuActionPerformed(evt);
            }
        });

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Nhập Từ ");

        txtTu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtTuActionPerformed(evt);
            }
        });

        jLabel2.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Nhập Phát Âm");

        txtPhatAm.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtPhatAmActionPerformed(evt);
            }
        });

        jLabel3.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Nhập Câu Hỏi ");

        txtCauHoi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCauHoiActionPerformed(evt);
            }
        });

        btnExit.setBackground(new Color(255, 0, 0));
        btnExit.setForeground(new Color(255, 255, 255));
        btnExit.setText("Exit");
        btnExit.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        btnExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExitActionPerformed(evt);
            }
        });

        btnReset.setBackground(new Color(0, 0, 204));
        btnReset.setFont(new Font("Segoe UI Semibold", Font.PLAIN, 18)); // NOI18N
        btnReset.setForeground(new Color(255, 255, 255));
        btnReset.setText("Reset");
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        // The entry tab puts the labels and Reset in a left column and the three text fields in a
        // right column at least 420 wide, with Save below them and Exit at the bottom right.
        GroupLayout pnlNhapLayout = new GroupLayout(pnlNhap);
        pnlNhap.setLayout(pnlNhapLayout);
        pnlNhapLayout.setHorizontalGroup(
            pnlNhapLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnlNhapLayout.createSequentialGroup()
                    .addGroup(pnlNhapLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnlNhapLayout.createSequentialGroup()
                            .addGap(22, 22, 22)
                            .addGroup(pnlNhapLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(pnlNhapLayout.createSequentialGroup()
                                    .addGap(0, 0, Short.MAX_VALUE)
                                    .addComponent(jLabel1)
                                    .addGap(88, 88, 88))
                                .addGroup(pnlNhapLayout.createSequentialGroup()
                                    .addGroup(pnlNhapLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jLabel2)
                                        .addComponent(jLabel3)
                                        .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(pnlNhapLayout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(txtTu, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                                .addComponent(txtPhatAm)
                                .addComponent(txtCauHoi))
                            .addGap(16, 16, 16))
                        .addGroup(pnlNhapLayout.createSequentialGroup()
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btnExit, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
                .addGroup(Alignment.TRAILING, pnlNhapLayout.createSequentialGroup()
                    .addGap(32, 282, Short.MAX_VALUE)
                    .addComponent(btnLuu)
                    .addGap(172, 172, 172))
        );
        pnlNhapLayout.setVerticalGroup(
            pnlNhapLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnlNhapLayout.createSequentialGroup()
                    .addGap(32, 32, 32)
                    .addGroup(pnlNhapLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtTu, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(pnlNhapLayout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE)
                        .addComponent(txtPhatAm))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(pnlNhapLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnlNhapLayout.createSequentialGroup()
                            .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 20, Short.MAX_VALUE))
                        .addComponent(txtCauHoi))
                    .addGap(35, 35, 35)
                    .addGroup(pnlNhapLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(btnLuu, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnReset))
                    .addGap(26, 26, 26)
                    .addComponent(btnExit)
                    .addContainerGap())
        );

        jTabbedPane1.addTab("Nhập ", pnlNhap);

        pnlKiemTra.setBackground(new Color(255, 0, 102));

        txtNhapTu.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        txtNhapTu.setText("Nhập Từ");
        txtNhapTu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNhapTuActionPerformed(evt);
            }
        });

        btnStart.setBackground(new Color(0, 153, 153));
        btnStart.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        btnStart.setForeground(new Color(255, 255, 255));
        btnStart.setText("Start");
        btnStart.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnStartActionPerformed(evt);
            }
        });

        lblHienThiCauHoi.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        lblHienThiCauHoi.setForeground(new Color(255, 255, 255));

        btnContinue.setBackground(new Color(0, 153, 153));
        btnContinue.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        btnContinue.setForeground(new Color(255, 255, 255));
        btnContinue.setText("Continue");
        btnContinue.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnContinueActionPerformed(evt);
            }
        });

        txtNhapPhatAm.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        txtNhapPhatAm.setText("Nhập Phát Âm");
        txtNhapPhatAm.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNhapPhatAmActionPerformed(evt);
            }
        });

        lblDiem.setFont(new Font("Segoe UI", Font.PLAIN, 18)); // NOI18N
        lblDiem.setForeground(new Color(255, 255, 255));
        lblDiem.setText("Điểm:      0");

        // The quiz tab stacks the question label and the two answer fields at least 460 wide, with
        // Start, Continue and the score on one baseline row beneath them.
        GroupLayout pnlKiemTraLayout = new GroupLayout(pnlKiemTra);
        pnlKiemTra.setLayout(pnlKiemTraLayout);
        pnlKiemTraLayout.setHorizontalGroup(
            pnlKiemTraLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnlKiemTraLayout.createSequentialGroup()
                    .addGap(67, 67, 67)
                    .addGroup(pnlKiemTraLayout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(txtNhapTu, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                        .addComponent(txtNhapPhatAm, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                        .addComponent(lblHienThiCauHoi, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(61, 61, 61)
                    .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(pnlKiemTraLayout.createSequentialGroup()
                    .addGap(93, 93, 93)
                    .addComponent(btnStart)
                    .addPreferredGap(ComponentPlacement.RELATED, 230, Short.MAX_VALUE)
                    .addComponent(btnContinue)
                    .addGap(26, 26, 26)
                    .addComponent(lblDiem, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        pnlKiemTraLayout.setVerticalGroup(
            pnlKiemTraLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, pnlKiemTraLayout.createSequentialGroup()
                    .addGroup(pnlKiemTraLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnlKiemTraLayout.createSequentialGroup()
                            .addGap(23, 23, 23)
                            .addComponent(jLabel5)
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(pnlKiemTraLayout.createSequentialGroup()
                            .addComponent(lblHienThiCauHoi, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, 29, Short.MAX_VALUE)
                            .addComponent(txtNhapPhatAm, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(txtNhapTu, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                            .addGap(27, 27, 27)))
                    .addGroup(pnlKiemTraLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(btnStart)
                        .addComponent(btnContinue)
                        .addComponent(lblDiem))
                    .addGap(19, 19, 19))
        );

        jTabbedPane1.addTab("Test", pnlKiemTra);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 633, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jTabbedPane1, Alignment.TRAILING)
        );

        // pack sizes the window from the layouts' preferred sizes; setLocationRelativeTo(null)
        // centres it on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Pressing Enter in these text fields does nothing; the empty handlers exist only because
     * listeners are wired to them.
     */
    private void txtTuActionPerformed(ActionEvent evt) {
    }

    private void txtPhatAmActionPerformed(ActionEvent evt) {
    }

    private void txtCauHoiActionPerformed(ActionEvent evt) {
    }

    private void txtNhapTuActionPerformed(ActionEvent evt) {
    }

    /**
     * Ends the JVM with status 0, the same effect as closing the window under EXIT_ON_CLOSE.
     */
    private void btnExitActionPerformed(ActionEvent evt) {
        System.exit(0);
    }

    private void txtNhapPhatAmActionPerformed(ActionEvent evt) {
    }

    /**
     * Every empty field turns red and adds a line to the message, so a single dialog lists all
     * missing fields. requestFocus runs for each empty field in order, so focus ends on the last
     * one: with the word and the question both empty, it lands on the question field.
     */
    private void btnLuuActionPerformed(ActionEvent evt) {
        StringBuilder sb = new StringBuilder();
        // kiem tra , nhap Tu 
        String tu = txtTu.getText();
        // Only an exactly empty string fails; text made of spaces passes.
        if (tu.equals("")) {
            sb.append("Nhập Từ!\n");
            txtTu.setBackground(Color.red);
            txtTu.requestFocus();
        } else {
            // Clears the red set by an earlier failed attempt.
            txtTu.setBackground(Color.white);
        }
        //kiem tra nhap Phat Am
        String phatAm = txtPhatAm.getText();
        if (phatAm.equals("")) {
            sb.append("Nhập Phát Âm!\n");
            txtPhatAm.setBackground(Color.red);
            txtPhatAm.requestFocus();
        } else {
            txtPhatAm.setBackground(Color.white);
        }
        //kiem tra nhap Cau hoi 
        String cauHoi = txtCauHoi.getText();
        if (cauHoi.equals("")) {
            sb.append("Nhập Câu Hỏi!\n");
            txtCauHoi.setBackground(Color.red);
            txtCauHoi.requestFocus();
        } else {
            txtCauHoi.setBackground(Color.white);
        }

        // A non-empty message means at least one field was empty, so nothing is saved.
        if (sb.length() > 0) {
            JOptionPane.showMessageDialog(rootPane, sb.toString());
            return;
        }
        ThuocTinh x = new ThuocTinh(tu, phatAm, cauHoi);
        // When daisy.them returns false, the dialog reports the entry as already present and the
        // file is not rewritten.
        if (daisy.them(x) == true) {
            daisy.ghiFile("D:\\data.txt");
            JOptionPane.showMessageDialog(this, "Nhập Thành Công");

        } else {
            JOptionPane.showMessageDialog(rootPane, "Đã có , nhập lại ");

        }

    }

    /**
     * Replaces words with new ThuocTinh objects built from each entry's fields, so the quiz list
     * holds separate objects from the list passed in. An empty list leaves words empty.
     */
    void loadData(ArrayList<ThuocTinh> list) {
        words.clear();
        for (ThuocTinh x : list) {
            words.add(new ThuocTinh(x.tu, x.phatAm, x.cauHoi));
        }
    }

    /**
     * Clears the entry fields only; any red background from validation stays until the next Save.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        txtTu.setText("");
        txtCauHoi.setText("");
        txtPhatAm.setText("");

    }

    /**
     * Reloads the store from the file, copies it into words and resets current and score, so each
     * Start begins a new round at question 0. With no entries it disables Continue and blanks the
     * question, because showing words[0] would throw.
     */
    private void btnStartActionPerformed(ActionEvent evt) {
        // Turned on first, then turned off again below if there are no entries.
        btnContinue.setEnabled(true);
        daisy.docFile("D:\\data.txt");
        loadData(daisy.getA());
        txtNhapTu.setEditable(true);
        txtNhapPhatAm.setEditable(true);
        current = 0;
        score = 0;
        lblDiem.setText("Score: " + score);
        // Clears the answer fields at the start of a round, including their initial hint text.
        txtNhapTu.setText("");
        txtNhapPhatAm.setText("");
        if (words.isEmpty()) {
            btnContinue.setEnabled(false);
            lblHienThiCauHoi.setText("");
            return;
        }
        lblHienThiCauHoi.setText(words.get(current).getCauHoi());

    }

    private void btnContinueActionPerformed(ActionEvent evt) {
        showNextData();
    }

    /**
     * Scores the question just left: both fields must match words[current - 1], ignoring case, to
     * earn a point. Trace with two entries: after Start current is 0. The first Continue makes it
     * 1, checks entry 0 and shows entry 1. The second Continue makes it 2, checks entry 1 and
     * shows nothing new, because 2 is not below the size.
     */
    void showData() {
        String phatAm = txtNhapPhatAm.getText();
        String tu = txtNhapTu.getText();

        if (phatAm.equalsIgnoreCase(words.get(current - 1).getPhatAm()) && tu.equalsIgnoreCase(words.get(current - 1).getTu())) {
            score++;
        }
        // Shows the next question only while one remains; showNextData handles the end of the
        // round.
        if (current < words.size()) {
            txtNhapTu.requestFocus();
            lblDiem.setText("Score: " + score);
            lblHienThiCauHoi.setText(words.get(current).getCauHoi());
        }

    }

    /**
     * The increment must come before showData so that current - 1 is the question just answered.
     * When current reaches words.size(), Continue is disabled, which keeps current from passing
     * the end. The score label is also refreshed here, because showData skips that step for the
     * last answer.
     */
    private void showNextData() {
        current++;
        showData();
        if (current == words.size()) {
            btnContinue.setEnabled(false);
            lblDiem.setText("Score: " + score);
        }
    }

    /**
     * Uses the Nimbus look and feel if it is installed and otherwise keeps the default. Failures
     * are only logged, and the window still opens.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(DaisyFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(DaisyFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(DaisyFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(DaisyFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is created on the event dispatch thread through invokeLater, as Swing
        // requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new DaisyFrame().setVisible(true);
            }
        });
    }

    /**
     * Created in initComponents; jLabel5 is placed in the quiz layout but never given text.
     */
    private JButton btnContinue;
    private JButton btnLuu;
    private JButton btnExit;
    private JButton btnReset;
    private JButton btnStart;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JTabbedPane jTabbedPane1;
    private JLabel lblDiem;
    private JLabel lblHienThiCauHoi;
    private JPanel pnlKiemTra;
    private JPanel pnlNhap;
    private JTextField txtCauHoi;
    private JTextField txtNhapPhatAm;
    private JTextField txtNhapTu;
    private JTextField txtPhatAm;
    private JTextField txtTu;
}
