/*
 * Holds one account and carries it between components as a Parcelable. writeToParcel writes the
 * eight fields in constructor order, and CREATOR reads them back in the same order, so the two
 * must change together. The first four fields are non-null. The tokens stay null and expiresIn
 * stays 0 until a sign-in fills them.
 */
package org.belbevo.peertubelive.objects

import android.os.Parcel
import android.os.Parcelable

/**
 * An account on an instance: the instance's OAuth client and the tokens that signing in gave.
 * It travels in a Bundle under "EXTRA_DATA".
 */
data class OAuthData(
    val baseUrl: String,
    val username: String,
    val clientId: String,
    val clientSecret: String,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val tokenType: String? = null,
    val expiresIn: Int = 0
) : Parcelable {

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseUrl)
        dest.writeString(username)
        dest.writeString(clientId)
        dest.writeString(clientSecret)
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
        dest.writeString(tokenType)
        dest.writeInt(expiresIn)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OAuthData> {
            // Reading a null for any of the first four strings makes !! throw
            // NullPointerException.
            override fun createFromParcel(source: Parcel) = OAuthData(
                source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString(), source.readString(),
                source.readString(), source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<OAuthData>(size)
        }
    }
}
