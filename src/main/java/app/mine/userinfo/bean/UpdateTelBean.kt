/*
 * Carries a new telephone; equals and hashCode use only that field, so two beans with a null
 * telephone are equal, both hashing to 0.
 */
package app.mine.userinfo.bean

class UpdateTelBean {

    /**
     * 新的手机号
     */
    var telephone: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other || other is UpdateTelBean && telephone == other.telephone
    }

    override fun hashCode(): Int {
        return telephone?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UpDateTel(telephone=$telephone)"
    }

}
