/*
 * Holds one image URL that layouts can bind and that can be passed as a Parcelable; the same
 * single string is written and read back.
 */
package velnotia.aichijia.home.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

public class HomeTenImageBean extends BaseObservable implements Parcelable {
    private String imageUrl;

    public String getImageUrl() {
        // Null is returned as "", but writeToParcel sends the raw field, so a null URL round-trips
        // as null and still reads back as "".
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
    }

    public HomeTenImageBean() {
    }

    protected HomeTenImageBean(Parcel in) {
        this.imageUrl = in.readString();
    }

    /**
     * Android uses this to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HomeTenImageBean> CREATOR = new Parcelable.Creator<HomeTenImageBean>() {
        @Override
        public HomeTenImageBean createFromParcel(Parcel source) {
            return new HomeTenImageBean(source);
        }

        @Override
        public HomeTenImageBean[] newArray(int size) {
            return new HomeTenImageBean[size];
        }
    };
}
