/*
 * Holds one consult record in plain fields and exposes those fields two ways: through typed
 * getters and setters, and as a map keyed by attribute name. A static block registers a getter and
 * a setter for each attribute, in a fixed order, into two shared linked maps. getModelAttributes
 * walks the getter map to build a snapshot of the values, and setModelAttributes walks the setter
 * map to apply one. resetOriginalValues stores a snapshot in _originalValues.
 * cloneWithOriginalValues rebuilds a copy from that stored snapshot, while clone uses the current
 * values. persist hands the object to ConsultLocalServiceUtil and chooses add or update by isNew.
 */
package as.asac.contact.model.impl;

import as.asac.contact.model.Consult;
import as.asac.contact.service.ConsultLocalServiceUtil;

import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;

import java.io.Serializable;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A row of lportal_contact, a field a column. The values as last loaded or saved are kept apart
 * for cloneWithOriginalValues.
 */
public class ConsultImpl extends BaseModelImpl<Consult> implements Consult {

	/**
	 * Copies the current field values into a new instance. Because _clone resets the copy's
	 * snapshot, the copy's originals are these current values, not this object's originals.
	 */
	@Override
	public Object clone() {
		return _clone(getModelAttributes());
	}

	/**
	 * Rebuilds from the snapshot taken by the last resetOriginalValues call. Before any reset that
	 * snapshot is the empty map, so every field of the copy keeps its Java default (0, null or
	 * false).
	 */
	@Override
	public Consult cloneWithOriginalValues() {
		return _clone(_originalValues);
	}

	@Override
	public int compareTo(Consult consult) {
		// Orders by primary key alone, so consults with ids 3 and 7 compare as negative whatever
		// their other fields hold.
		return Long.compare(getPrimaryKey(), consult.getPrimaryKey());
	}

	@Override
	public Map<String, Function<Consult, Object>> getAttributeGetterFunctions() {
		// Returns the static map shared by all instances itself, not a copy, so a change made
		// through it reaches every consult.
		return _attributeGetterFunctions;
	}

	@Override
	public Map<String, BiConsumer<Consult, Object>>
		getAttributeSetterBiConsumers() {

		// Same shared static map as for the getters, keyed by the same names in the same order.
		return _attributeSetterBiConsumers;
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// A LinkedHashMap keeps the order in which the static block registered the attributes, so
		// the snapshot runs from consultId to resendByTrace.
		Map<String, Object> attributes = new LinkedHashMap<>();

		// Getters of primitives are boxed here: a type of 2 is stored as Integer 2, and a privacy
		// of false as Boolean.FALSE.
		_attributeGetterFunctions.forEach(
			(name, function) -> attributes.put(name, function.apply(this)));

		return attributes;
	}

	@Override
	public Class<?> getModelClass() {
		return Consult.class;
	}

	@Override
	public String getModelClassName() {
		return Consult.class.getName();
	}

	@Override
	public long getPrimaryKey() {
		// The primary key is the consultId field itself; setPrimaryKey, setPrimaryKeyObj and
		// setConsultId all write that one field.
		return _consultId;
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _consultId;
	}

	@Override
	public boolean isEntityCacheEnabled() {
		// Reports entity caching as off for this model; the finder flag below reports the same.
		return false;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	/**
	 * Adds the consult when it is new, else updates it.
	 */
	@Override
	public void persist() {
		// isNew is set by the service's createConsultImpl and addConsult and cleared by
		// updateConsult after a write. So a second persist on the same object updates the row
		// rather than inserting it again.
		if (isNew()) {
			ConsultLocalServiceUtil.addConsult(this);
		}
		else {
			ConsultLocalServiceUtil.updateConsult(this);
		}
	}

	@Override
	public void resetOriginalValues() {
		// Takes a fresh snapshot map, so later setter calls leave it unchanged until the next
		// reset. The service calls this after each row it loads and after each save.
		_originalValues = getModelAttributes();
	}

	/**
	 * Sets the attributes that the map holds; the others keep their values.
	 */
	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		// Walks the registered setters rather than the argument. Keys that name no attribute are
		// therefore ignored, and an empty map changes nothing.
		_attributeSetterBiConsumers.forEach(
			(name, biConsumer) -> {
				if (attributes.containsKey(name)) {
					biConsumer.accept(this, attributes.get(name));
				}
			});
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		_consultId = primaryKey;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// Expects a Long. Any other Serializable ends in a ClassCastException at this cast.
		_consultId = (Long)primaryKeyObj;
	}

	@Override
	public long getConsultId() {
		return _consultId;
	}

	@Override
	public void setConsultId(long consultId) {
		_consultId = consultId;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public void setUserId(long userId) {
		_userId = userId;
	}

	/**
	 * Returns the uuid of the portal user with this consult's userId, or an empty string when
	 * there is no such user.
	 */
	@Override
	public String getUserUuid() {
		// Asks the user service on every call and keeps nothing in this object, so the answer
		// follows the user's current state, not the state when the consult was loaded.
		User user = UserLocalServiceUtil.fetchUser(getUserId());

		if (user == null) {
			return StringPool.BLANK;
		}

		return user.getUuid();
	}

	/**
	 * Stores nothing: the user uuid has no column and is always read through userId.
	 */
	@Override
	public void setUserUuid(String userUuid) {
	}

	@Override
	public String getUserName() {
		return _userName;
	}

	@Override
	public void setUserName(String userName) {
		_userName = userName;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	@Override
	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	@Override
	public int getType() {
		return _type;
	}

	@Override
	public void setType(int type) {
		_type = type;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public void setName(String name) {
		_name = name;
	}

	@Override
	public String getSurname() {
		return _surname;
	}

	@Override
	public void setSurname(String surname) {
		_surname = surname;
	}

	@Override
	public String getPhone() {
		return _phone;
	}

	@Override
	public void setPhone(String phone) {
		_phone = phone;
	}

	@Override
	public String getMobile() {
		return _mobile;
	}

	@Override
	public void setMobile(String mobile) {
		_mobile = mobile;
	}

	@Override
	public String getDocument() {
		return _document;
	}

	@Override
	public void setDocument(String document) {
		_document = document;
	}

	@Override
	public String getMail() {
		return _mail;
	}

	@Override
	public void setMail(String mail) {
		_mail = mail;
	}

	@Override
	public String getAddress() {
		return _address;
	}

	@Override
	public void setAddress(String address) {
		_address = address;
	}

	@Override
	public String getNumber() {
		return _number;
	}

	@Override
	public void setNumber(String number) {
		_number = number;
	}

	@Override
	public String getFloorGate() {
		return _floorGate;
	}

	@Override
	public void setFloorGate(String floorGate) {
		_floorGate = floorGate;
	}

	@Override
	public String getLocation() {
		return _location;
	}

	@Override
	public void setLocation(String location) {
		_location = location;
	}

	@Override
	public String getProvince() {
		return _province;
	}

	@Override
	public void setProvince(String province) {
		_province = province;
	}

	@Override
	public String getCp() {
		return _cp;
	}

	@Override
	public void setCp(String cp) {
		_cp = cp;
	}

	@Override
	public String getEnterprise() {
		return _enterprise;
	}

	@Override
	public void setEnterprise(String enterprise) {
		_enterprise = enterprise;
	}

	@Override
	public String getCategorization() {
		return _categorization;
	}

	@Override
	public void setCategorization(String categorization) {
		_categorization = categorization;
	}

	@Override
	public String getSubject() {
		return _subject;
	}

	@Override
	public void setSubject(String subject) {
		_subject = subject;
	}

	@Override
	public String getQuery() {
		return _query;
	}

	@Override
	public void setQuery(String query) {
		_query = query;
	}

	@Override
	public String getAttached() {
		return _attached;
	}

	@Override
	public void setAttached(String attached) {
		_attached = attached;
	}

	@Override
	public int getTypeResponse() {
		return _typeResponse;
	}

	@Override
	public void setTypeResponse(int typeResponse) {
		_typeResponse = typeResponse;
	}

	@Override
	public String getDataResponse() {
		return _dataResponse;
	}

	@Override
	public void setDataResponse(String dataResponse) {
		_dataResponse = dataResponse;
	}

	@Override
	public String getPhoneResponse() {
		return _phoneResponse;
	}

	@Override
	public void setPhoneResponse(String phoneResponse) {
		_phoneResponse = phoneResponse;
	}

	@Override
	public String getMailResponse() {
		return _mailResponse;
	}

	@Override
	public void setMailResponse(String mailResponse) {
		_mailResponse = mailResponse;
	}

	@Override
	public String getFaxResponse() {
		return _faxResponse;
	}

	@Override
	public void setFaxResponse(String faxResponse) {
		_faxResponse = faxResponse;
	}

	@Override
	public String getOtherResponse() {
		return _otherResponse;
	}

	@Override
	public void setOtherResponse(String otherResponse) {
		_otherResponse = otherResponse;
	}

	@Override
	public String getLanguageResponse() {
		return _languageResponse;
	}

	@Override
	public void setLanguageResponse(String languageResponse) {
		_languageResponse = languageResponse;
	}

	@Override
	public Date getDateResponse() {
		return _dateResponse;
	}

	@Override
	public void setDateResponse(Date dateResponse) {
		_dateResponse = dateResponse;
	}

	@Override
	public boolean getPrivacy() {
		// getPrivacy and isPrivacy read the same field; the attribute map registers getPrivacy.
		// read, resend and reply follow the same pattern.
		return _privacy;
	}

	@Override
	public boolean isPrivacy() {
		return _privacy;
	}

	@Override
	public void setPrivacy(boolean privacy) {
		_privacy = privacy;
	}

	@Override
	public boolean getRead() {
		return _read;
	}

	@Override
	public boolean isRead() {
		return _read;
	}

	@Override
	public void setRead(boolean read) {
		_read = read;
	}

	@Override
	public boolean getResend() {
		return _resend;
	}

	@Override
	public boolean isResend() {
		return _resend;
	}

	@Override
	public void setResend(boolean resend) {
		_resend = resend;
	}

	@Override
	public String getResponse() {
		return _response;
	}

	@Override
	public void setResponse(String response) {
		_response = response;
	}

	@Override
	public boolean getReply() {
		return _reply;
	}

	@Override
	public boolean isReply() {
		return _reply;
	}

	@Override
	public void setReply(boolean reply) {
		_reply = reply;
	}

	@Override
	public String getLayoutUuid() {
		return _layoutUuid;
	}

	@Override
	public void setLayoutUuid(String layoutUuid) {
		_layoutUuid = layoutUuid;
	}

	@Override
	public String getAddressee() {
		return _addressee;
	}

	@Override
	public void setAddressee(String addressee) {
		_addressee = addressee;
	}

	@Override
	public String getUserAttached() {
		return _userAttached;
	}

	@Override
	public void setUserAttached(String userAttached) {
		_userAttached = userAttached;
	}

	@Override
	public String getResendToTrace() {
		return _resendToTrace;
	}

	@Override
	public void setResendToTrace(String resendToTrace) {
		_resendToTrace = resendToTrace;
	}

	@Override
	public String getResendByTrace() {
		return _resendByTrace;
	}

	@Override
	public void setResendByTrace(String resendByTrace) {
		_resendByTrace = resendByTrace;
	}

	private Consult _clone(Map<String, Object> attributes) {
		// A fresh instance starts with default fields, so any attribute missing from the map keeps
		// its default in the copy.
		ConsultImpl consultImpl = new ConsultImpl();

		consultImpl.setModelAttributes(attributes);
		// The snapshot must be taken after the values are applied, so the copy's originals equal
		// the map it was built from; the other order would leave them empty.
		consultImpl.resetOriginalValues();

		return consultImpl;
	}

	/**
	 * The unchecked cast lets a typed setter such as BiConsumer<Consult, Long> sit in the map of
	 * Object setters. A value of the wrong type then fails with a ClassCastException only when the
	 * setter runs, for example inside setModelAttributes.
	 */
	@SuppressWarnings("unchecked")
	private static <T> void _addAttribute(
		String name, Function<Consult, Object> getterFunction,
		BiConsumer<Consult, T> setterBiConsumer) {

		// A repeated name would replace the earlier getter and setter but keep its first position
		// in both LinkedHashMaps.
		_attributeGetterFunctions.put(name, getterFunction);
		_attributeSetterBiConsumers.put(
			name, (BiConsumer<Consult, Object>)setterBiConsumer);
	}

	/**
	 * Filled once by the static block and read by every instance; iterating either map follows the
	 * registration order.
	 */
	private static final Map<String, Function<Consult, Object>>
		_attributeGetterFunctions = new LinkedHashMap<>();
	private static final Map<String, BiConsumer<Consult, Object>>
		_attributeSetterBiConsumers = new LinkedHashMap<>();

	static {
		// Each name must equal a ConsultTable column name with any trailing underscore removed,
		// such as type for the column type_, because the service looks attributes up by that
		// derived name. An attribute that matches no column is never written, and a column that
		// matches no attribute is written as null.
		_addAttribute("consultId", Consult::getConsultId, Consult::setConsultId);
		_addAttribute("companyId", Consult::getCompanyId, Consult::setCompanyId);
		_addAttribute("groupId", Consult::getGroupId, Consult::setGroupId);
		_addAttribute("userId", Consult::getUserId, Consult::setUserId);
		_addAttribute("userName", Consult::getUserName, Consult::setUserName);
		_addAttribute("createDate", Consult::getCreateDate, Consult::setCreateDate);
		_addAttribute("modifiedDate", Consult::getModifiedDate, Consult::setModifiedDate);
		_addAttribute("type", Consult::getType, Consult::setType);
		_addAttribute("name", Consult::getName, Consult::setName);
		_addAttribute("surname", Consult::getSurname, Consult::setSurname);
		_addAttribute("phone", Consult::getPhone, Consult::setPhone);
		_addAttribute("mobile", Consult::getMobile, Consult::setMobile);
		_addAttribute("document", Consult::getDocument, Consult::setDocument);
		_addAttribute("mail", Consult::getMail, Consult::setMail);
		_addAttribute("address", Consult::getAddress, Consult::setAddress);
		_addAttribute("number", Consult::getNumber, Consult::setNumber);
		_addAttribute("floorGate", Consult::getFloorGate, Consult::setFloorGate);
		_addAttribute("location", Consult::getLocation, Consult::setLocation);
		_addAttribute("province", Consult::getProvince, Consult::setProvince);
		_addAttribute("cp", Consult::getCp, Consult::setCp);
		_addAttribute("enterprise", Consult::getEnterprise, Consult::setEnterprise);
		_addAttribute("categorization", Consult::getCategorization, Consult::setCategorization);
		_addAttribute("subject", Consult::getSubject, Consult::setSubject);
		_addAttribute("query", Consult::getQuery, Consult::setQuery);
		_addAttribute("attached", Consult::getAttached, Consult::setAttached);
		_addAttribute("typeResponse", Consult::getTypeResponse, Consult::setTypeResponse);
		_addAttribute("dataResponse", Consult::getDataResponse, Consult::setDataResponse);
		_addAttribute("phoneResponse", Consult::getPhoneResponse, Consult::setPhoneResponse);
		_addAttribute("mailResponse", Consult::getMailResponse, Consult::setMailResponse);
		_addAttribute("faxResponse", Consult::getFaxResponse, Consult::setFaxResponse);
		_addAttribute("otherResponse", Consult::getOtherResponse, Consult::setOtherResponse);
		_addAttribute("languageResponse", Consult::getLanguageResponse, Consult::setLanguageResponse);
		_addAttribute("dateResponse", Consult::getDateResponse, Consult::setDateResponse);
		_addAttribute("privacy", Consult::getPrivacy, Consult::setPrivacy);
		_addAttribute("read", Consult::getRead, Consult::setRead);
		_addAttribute("resend", Consult::getResend, Consult::setResend);
		_addAttribute("response", Consult::getResponse, Consult::setResponse);
		_addAttribute("reply", Consult::getReply, Consult::setReply);
		_addAttribute("layoutUuid", Consult::getLayoutUuid, Consult::setLayoutUuid);
		_addAttribute("addressee", Consult::getAddressee, Consult::setAddressee);
		_addAttribute("userAttached", Consult::getUserAttached, Consult::setUserAttached);
		_addAttribute("resendToTrace", Consult::getResendToTrace, Consult::setResendToTrace);
		_addAttribute("resendByTrace", Consult::getResendByTrace, Consult::setResendByTrace);
	}

	/**
	 * Backing fields for the registered attributes. Primitives start at 0 or false and objects at
	 * null until a setter or setModelAttributes changes them.
	 */
	private long _consultId;
	private long _companyId;
	private long _groupId;
	private long _userId;
	private String _userName;
	private Date _createDate;
	private Date _modifiedDate;
	private int _type;
	private String _name;
	private String _surname;
	private String _phone;
	private String _mobile;
	private String _document;
	private String _mail;
	private String _address;
	private String _number;
	private String _floorGate;
	private String _location;
	private String _province;
	private String _cp;
	private String _enterprise;
	private String _categorization;
	private String _subject;
	private String _query;
	private String _attached;
	private int _typeResponse;
	private String _dataResponse;
	private String _phoneResponse;
	private String _mailResponse;
	private String _faxResponse;
	private String _otherResponse;
	private String _languageResponse;
	private Date _dateResponse;
	private boolean _privacy;
	private boolean _read;
	private boolean _resend;
	private String _response;
	private boolean _reply;
	private String _layoutUuid;
	private String _addressee;
	private String _userAttached;
	private String _resendToTrace;
	private String _resendByTrace;
	/**
	 * Starts as an immutable empty map. So cloneWithOriginalValues on an object never loaded or
	 * saved yields a consult with default fields.
	 */
	private Map<String, Object> _originalValues = Collections.emptyMap();

}
