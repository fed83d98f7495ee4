/*
 * Keeps a list of TaiKhoan accounts, loaded from and saved to a text file with one account per
 * line, the name and password separated by a comma and a space. them adds an account only when its
 * name is not already present, ignoring case, and checkLogin looks for an exact match of name and
 * password. docFile appends to the current list, so reading twice repeats the entries. Every
 * exception during reading or writing is caught and ignored.
 */
package daisy;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Scanner;

public class TaiKhoan1 {
    ArrayList<TaiKhoan> accounts = new ArrayList<>();

    /**
     * Lines with fewer than two parts are skipped, and parts after the second are ignored: "anna,
     * pw, x" gives the name anna and the password pw.
     */
    public void docFile(String tenFile) {
        try {
            File f = new File(tenFile);
            if (f.exists()) {
                System.out.println("Đã đọc File");
                Scanner read = new Scanner(f);
                while (read.hasNext()) {
                    String line = read.nextLine();
                    String[] s = line.split(", ");
                    if (s.length < 2) {
                        continue;
                    }
                    accounts.add(new TaiKhoan(s[0], s[1]));

                }
                read.close();

            } else {
                System.out.println("ERROR");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes only when the file already exists; PrintStream truncates it, so afterwards the file
     * holds exactly the current list.
     */
    public void ghiFile(String tenFile) {
        try {
            File f = new File(tenFile);
            if (f.exists()) {
                PrintStream ghi = new PrintStream(f);
                for (TaiKhoan x : accounts) {

                    ghi.println(x.tenDangNhap + ", " + x.matKhau);
                }
                ghi.close();

            } else {
                System.out.println("File không có");
            }

        } catch (Exception e) {
        }
    }

    public ArrayList<TaiKhoan> getA() {
        return accounts;
    }

    public void setA(ArrayList<TaiKhoan> a) {
        this.accounts = a;
    }

    /**
     * Names are compared ignoring case, so "Anna" blocks adding "anna"; returns true only when the
     * account was appended.
     */
    public boolean them(TaiKhoan x) {
        for (TaiKhoan y : accounts) {
            if (y.getTenDangNhap().equalsIgnoreCase(x.getTenDangNhap())) {
                return false;
            }
        }
        accounts.add(x);
        return true;
    }
    /**
     * Unlike them, this compares names with case, so an account stored as "Anna" does not match a
     * login as "anna".
     */
    public boolean checkLogin(TaiKhoan x) {
        for (TaiKhoan y : accounts) {
            if (y.getTenDangNhap().equals(x.getTenDangNhap()) && y.getMatKhau().equals(x.getMatKhau())) {
                return true;
            }
        }
        return false;
    }
    public void xuat() {
        for (TaiKhoan x : accounts) {
            System.out.println(x);
        }
    }

    public void output() {
        this.xuat();
    }

    public static void main(String[] args) {
        TaiKhoan1 a = new TaiKhoan1();
        a.docFile("E:\\Study\\user.txt");
        a.ghiFile("");
        a.output();
    }

}
