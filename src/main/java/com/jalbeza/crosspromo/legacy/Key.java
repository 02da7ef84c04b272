/*
 * Serializable value holding an app id, a kind and a numeric id. Equality and hashing compare all
 * three fields in a null-safe way. canEqual lets a subclass refuse equality with a plain Key, so
 * equals stays symmetric.
 */
package com.jalbeza.crosspromo.legacy;

import java.io.Serializable;

public class Key  implements Serializable {
    String appId;
    String kind;
    Long id;


    public Key(String appId, String kind, Long id) {
        this.appId = appId;
        this.kind = kind;
        this.id = id;
    }

    public Key() {
        // The no-arg constructor sets a fixed app id text and leaves kind and id null.
        this.appId = "s~YOUR_APP_ID";
        this.id = null;
    }

    /**
     * A subclass that adds state can override this to return false for plain Key instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Key;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Key)) {
            return false;
        }
        Key other = (Key) o;
        // The check runs on the other object against this one, so a stricter subclass on either
        // side decides.
        if (!other.canEqual(this)) {
            return false;
        }
        String this$appId = getAppId();
        String other$appId = other.getAppId();
        if (this$appId == null) {
            if (other$appId != null) {
                return false;
            }
        } else if (!this$appId.equals(other$appId)) {
            return false;
        }
        String this$kind = getKind();
        String other$kind = other.getKind();
        if (this$kind == null) {
            if (other$kind != null) {
                return false;
            }
        } else if (!this$kind.equals(other$kind)) {
            return false;
        }
        Long this$id = getId();
        Long other$id = other.getId();
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        return true;
    }

    public String getAppId() {
        return this.appId;
    }

    public Long getId() {
        return this.id;
    }

    public String getKind() {
        return this.kind;
    }

    public int hashCode() {
        // Starts at 1, and for each field multiplies by 59 and adds the field's hash, or 43 for
        // null. With all fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
        int result = 1;
        String $appId = getAppId();
        result = (result * 59) + ($appId == null ? 43 : $appId.hashCode());
        String $kind = getKind();
        result = (result * 59) + ($kind == null ? 43 : $kind.hashCode());
        Long $id = getId();
        return (result * 59) + ($id == null ? 43 : $id.hashCode());
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String toString() {
        // Prints all three fields, including null ones, in the form "Key(appId=..., kind=...,
        // id=...)".
        return "Key(appId=" + getAppId() + ", kind=" + getKind() + ", id=" + getId() + ")";
    }


}
