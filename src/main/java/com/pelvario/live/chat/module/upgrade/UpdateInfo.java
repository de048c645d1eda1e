/*
 * Holds update state parsed from a JSON string: top-level download and notification flags, plus an
 * optional nested ServerInfo with version, download and migration details. UpdateInfo.parse reads
 * the top level and hands the serverInfo object to ServerInfo.parse. ServerInfo.toJson writes the
 * same keys back, and a ServerInfo can also travel in a Parcel that carries only some of its
 * fields.
 */
package com.pelvario.live.chat.module.upgrade;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateInfo 
{
    public boolean isMigrate;
    public int downloadType;
    public long downloadId;
    public ServerInfo serverInfo;
    public boolean notifyUpdate;

    /**
     * Returns null for null or empty input and for any JSON error, including a missing
     * notifyUpdate, downloadId, downloadType or jk_ismigrate key. getBoolean also accepts the
     * strings "true" and "false".
     */
    public static UpdateInfo parse( String updateInfoStr )
    {
        if( TextUtils.isEmpty( updateInfoStr ) )
        {
            return null;
        }
        try
        {
            JSONObject jSONObject = new JSONObject( updateInfoStr );

            boolean  notifyUpdate    = jSONObject.getBoolean( "notifyUpdate" );
            long     downloadId      = jSONObject.getLong( "downloadId" );
            int      downloadType    = jSONObject.getInt( "downloadType" );
            boolean  isMigrate       = jSONObject.getBoolean( "jk_ismigrate" );
            UpdateInfo updateInfo    = new UpdateInfo();

            updateInfo.notifyUpdate = notifyUpdate;
            updateInfo.downloadId   = downloadId;
            updateInfo.downloadType = downloadType;
            updateInfo.isMigrate    = isMigrate;

            // serverInfo is optional. A missing key leaves the field null, and so does an object
            // that ServerInfo.parse rejects; the outer UpdateInfo is still returned.
            JSONObject serverInfoJSON = jSONObject.optJSONObject( "serverInfo" );

            if(serverInfoJSON != null)
            {
                updateInfo.serverInfo = ServerInfo.parse( serverInfoJSON );
            }

            return updateInfo;
        } catch( JSONException jsonException )
        {
            jsonException.printStackTrace();
        }
        return null;
    }

    /**
     * isMigrate is not printed. For example, downloadId 7, notifyUpdate true, downloadType 1 and
     * no server info give "[downloadId:7 notifyUpdate:true downloadType:1] serverInfo-->null".
     */
    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append( "[downloadId:" );

        long     downloadId = this.downloadId;

        stringBuilder.append( downloadId );

        boolean   notifyUpdate = this.notifyUpdate;

        stringBuilder.append( " notifyUpdate:" );
        stringBuilder.append( notifyUpdate);
        stringBuilder.append( " downloadType:" );

        int     downloadType = this.downloadType;

        stringBuilder.append( downloadType );
        stringBuilder.append( "] serverInfo-->" );

        ServerInfo serverInfo = this.serverInfo;

        // ServerInfo does not override toString, so a present value prints in Object's default
        // class-and-hash form.
        stringBuilder.append( serverInfo );

        return stringBuilder.toString();
    }

    /**
     * Version and migration record. parse and toJson use the same thirteen keys, so an instance
     * with every string field non-null survives a toJson-then-parse round trip.
     */
    public static class ServerInfo implements Parcelable
    {
        /**
         * createFromParcel delegates to the Parcel constructor, which reads fields in the order
         * writeToParcel writes them.
         */
        public static final Parcelable.Creator<ServerInfo> CREATOR = new Parcelable.Creator<ServerInfo>()
        {
            @Override
            public final ServerInfo createFromParcel( Parcel parcel )
            {
                return new ServerInfo( parcel );
            }

            @Override
            public final ServerInfo[] newArray( int size )
            {
                return new ServerInfo[size];
            }
        };
        public String scheme;
        public int displayType;
        public String title;
        public String pkgName;
        public String migrateDownUrl;
        public String appName;
        public String description;
        public boolean isForceUpgrade;
        public String migrateDescription;
        public int versionCode;
        public String versionName;
        public String downloadUrl;
        public int downloadSize;

        /**
         * Leaves every field at its default; parse fills them in.
         */
        public ServerInfo()
        {
        }
        
        /**
         * All thirteen keys are required: one missing or mistyped value prints the stack trace and
         * returns null. No partly filled object escapes, because fields are copied only after
         * every read has succeeded.
         */
        public static ServerInfo parse(JSONObject json) 
        {
            ServerInfo serverInfo;
            String versionName;
            String downloadUrl;
            int downloadSize;
            String title;
            String description;
            boolean isForceUpgrade;
            int displayType;
            String migrateDownUrl;
            String migrateDescription;
            String jkscheme;
            String pkgname;
            String jkappname;
            int versionCode = 0;

            try
            {
                versionCode = json.getInt("versionCode");
                versionName = json.getString("versionName");
                downloadUrl = json.getString("downloadUrl");
                downloadSize = json.getInt("downloadSize");

                title = json.getString("title");
                description = json.getString("description");
                isForceUpgrade = json.getBoolean("isForceUpgrade");
                displayType = json.getInt("displayType");

                migrateDownUrl = json.getString( "jk_migrate_downUrl" );
                migrateDescription = json.getString( "jk_migrate_description" );

                jkscheme = json.getString( "jk_scheme" );
                pkgname = json.getString(  "jk_pkgname" );
                jkappname = json.getString(  "jk_app_name" );

                serverInfo = new ServerInfo();
                serverInfo.versionCode = versionCode;
                serverInfo.versionName = versionName;
                serverInfo.downloadUrl = downloadUrl;
                serverInfo.downloadSize = downloadSize;
                serverInfo.title = title;
                serverInfo.description = description;
                serverInfo.isForceUpgrade = isForceUpgrade;
                serverInfo.displayType = displayType;
                serverInfo.migrateDescription = migrateDescription;
                serverInfo.migrateDownUrl = migrateDownUrl;
                serverInfo.scheme = jkscheme;
                serverInfo.pkgName = pkgname;
                serverInfo.appName = jkappname;
            } catch( JSONException jsonException )
            {
                jsonException.printStackTrace();

                serverInfo = null;
            }
           
            return serverInfo;
        }

        /**
         * JSONObject.put drops a key whose value is null, so an instance with a null string field
         * will not pass parse again. A null argument throws at the first field access; the catch
         * then returns an empty JSONObject.
         */
        public static JSONObject toJson( ServerInfo serverInfo )
        {
            JSONObject jSONObject = new JSONObject();

            try
            {
                jSONObject.put( "versionCode", serverInfo.versionCode );
                jSONObject.put( "versionName", serverInfo.versionName );
                jSONObject.put( "downloadUrl", serverInfo.downloadUrl );
                jSONObject.put( "downloadSize", serverInfo.downloadSize );
                jSONObject.put( "title", serverInfo.title );
                jSONObject.put( "description", serverInfo.description );
                jSONObject.put( "isForceUpgrade", serverInfo.isForceUpgrade );
                jSONObject.put( "displayType", serverInfo.displayType );
                jSONObject.put( "jk_migrate_description", serverInfo.migrateDescription );
                jSONObject.put( "jk_migrate_downUrl", serverInfo.migrateDownUrl );
                jSONObject.put( "jk_app_name", serverInfo.appName );
                jSONObject.put( "jk_scheme", serverInfo.scheme );
                jSONObject.put( "jk_pkgname", serverInfo.pkgName );
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            return jSONObject;
        }

        @Override
        public final int describeContents()
        {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        // only the version and download fields are parcelled
        @Override
        public final void writeToParcel( Parcel dest, int flags )
        {
            // Write order must match the Parcel constructor's read order: int, string, string,
            // int.
            dest.writeInt(this.versionCode);
            dest.writeString(this.versionName);
            dest.writeString(this.downloadUrl);
            dest.writeInt(this.downloadSize);
        }

        public ServerInfo( Parcel in )
        {
            // Fields outside the parcel, such as title, description, isForceUpgrade and the
            // migration fields, stay null, false or 0 after unparcelling.
            this.versionCode = in.readInt();
            this.versionName = in.readString();
            this.downloadUrl = in.readString();
            this.downloadSize = in.readInt();
        }
    }
}
