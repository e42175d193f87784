package app.support.version;

public final class LibraryVersion extends BaseLibraryVersion {
   public final String libraryName;
   public final String version;

   /**
    * Both fields are checked for null here, so equals, hashCode and toString never dereference
    * null.
    */
   public LibraryVersion(String libraryName, String version) {
      if (libraryName == null) {
         throw new NullPointerException("Null libraryName");
      }
      this.libraryName = libraryName;
      if (version == null) {
         throw new NullPointerException("Null version");
      }
      this.version = version;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result;
         if (other instanceof BaseLibraryVersion) {
            BaseLibraryVersion that = (BaseLibraryVersion)other;
            if (this.libraryName.equals(((LibraryVersion)that).libraryName) && this.version.equals(((LibraryVersion)that).version)) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   /**
    * The name hash is mixed with 1000003 before the version hash is folded in, so swapping the two
    * strings usually changes the hash.
    */
   public final int hashCode() {
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   public final String toString() {
      String name = this.libraryName;
      String ver = this.version;
      // The capacity is only a size hint; the builder grows if the literal text needs more room.
      StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 45 + String.valueOf(ver).length());
      builder.append("LibraryVersion{libraryName=");
      builder.append(name);
      builder.append(", version=");
      builder.append(ver);
      builder.append("}");
      return builder.toString();
   }
}
