/*
 * Holds a login name and password pair, and toString writes it as "name, password", the line form
 * the account tests read.
 */
package daisy;

public class TaiKhoan {

    protected String tenDangNhap, matKhau;

    public TaiKhoan(String tenDangNhap, String matKhau) {
        this.tenDangNhap = tenDangNhap;
        this.matKhau = matKhau;
    }

    public String getTenDangNhap() {
        return tenDangNhap;
    }

    public String getMatKhau() {
        return matKhau;
    }

    @Override
    public String toString() {
        return tenDangNhap + ", " + matKhau;
    }
}
