/*
 * Holds one vocabulary entry as three strings: word, pronunciation and question. The fields are
 * protected, so same-package code such as the frame's loadData reads them directly.
 */
package daisy;

public class ThuocTinh {

    protected String tu, phatAm, cauHoi;

    public ThuocTinh() {
    }

    public ThuocTinh(String tu, String phatAm, String cauHoi) {
        this.tu = tu;
        this.phatAm = phatAm;
        this.cauHoi = cauHoi;
    }

    public String getTu() {
        return tu;
    }

    public void setTu(String tu) {
        this.tu = tu;
    }

    public String getPhatAm() {
        return phatAm;
    }

    public void setPhatAm(String phatAm) {
        this.phatAm = phatAm;
    }

    public String getCauHoi() {
        return cauHoi;
    }

    public void setCauHoi(String cauHoi) {
        this.cauHoi = cauHoi;
    }

    /**
     * Joins the fields with ", " in the order word, pronunciation, question; a null field prints
     * as "null".
     */
    @Override
    public String toString() {
        return tu + ", " + phatAm + ", " + cauHoi;
    }
}
