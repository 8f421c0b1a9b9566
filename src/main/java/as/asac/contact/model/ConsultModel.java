/*
 * Declares each persisted property of a Consult as a getter and setter pair, on top of Liferay's
 * BaseModel, GroupedModel and ShardedModel contracts. A Consult therefore carries its company,
 * group and owning user next to contact details, message text and reply data. Apart from
 * primaryKey and userUuid, every property matches one column in ConsultTable, which flags
 * consultId as the primary column. Getters marked AutoEscape return text that Liferay HTML-escapes
 * when the model is read through its escaped wrapper, so raw values should be read from the plain
 * model.
 */
package as.asac.contact.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.GroupedModel;
import com.liferay.portal.kernel.model.ShardedModel;

import java.util.Date;

import org.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface ConsultModel
	extends BaseModel<Consult>, GroupedModel, ShardedModel {
	/**
	 * The long key BaseModel and persistence work with; in ConsultTable the column flagged primary
	 * is consultId.
	 */
	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getConsultId();

	public void setConsultId(long consultId);

	public long getCompanyId();

	public void setCompanyId(long companyId);

	public long getGroupId();

	public void setGroupId(long groupId);

	public long getUserId();

	public void setUserId(long userId);

	/**
	 * No ConsultTable column holds this value; of the user fields, only userId and userName are
	 * stored.
	 */
	public String getUserUuid();

	public void setUserUuid(String userUuid);

	/**
	 * AutoEscape applies only to the getter, so values are stored raw and escaped when read
	 * through an escaped copy of the model.
	 */
	@AutoEscape
	public String getUserName();

	public void setUserName(String userName);

	public Date getCreateDate();

	public void setCreateDate(Date createDate);

	public Date getModifiedDate();

	public void setModifiedDate(Date modifiedDate);

	/**
	 * A plain int with no range check here; its SQL column is named type_, not type.
	 */
	public int getType();

	public void setType(int type);

	@AutoEscape
	public String getName();

	public void setName(String name);

	@AutoEscape
	public String getSurname();

	public void setSurname(String surname);

	@AutoEscape
	public String getPhone();

	public void setPhone(String phone);

	@AutoEscape
	public String getMobile();

	public void setMobile(String mobile);

	@AutoEscape
	public String getDocument();

	public void setDocument(String document);

	@AutoEscape
	public String getMail();

	public void setMail(String mail);

	@AutoEscape
	public String getAddress();

	public void setAddress(String address);

	@AutoEscape
	public String getNumber();

	public void setNumber(String number);

	@AutoEscape
	public String getFloorGate();

	public void setFloorGate(String floorGate);

	@AutoEscape
	public String getLocation();

	public void setLocation(String location);

	@AutoEscape
	public String getProvince();

	public void setProvince(String province);

	@AutoEscape
	public String getCp();

	public void setCp(String cp);

	@AutoEscape
	public String getEnterprise();

	public void setEnterprise(String enterprise);

	@AutoEscape
	public String getCategorization();

	public void setCategorization(String categorization);

	@AutoEscape
	public String getSubject();

	public void setSubject(String subject);

	@AutoEscape
	public String getQuery();

	public void setQuery(String query);

	@AutoEscape
	public String getAttached();

	public void setAttached(String attached);

	/**
	 * Another unchecked int, stored in the INTEGER column typeResponse.
	 */
	public int getTypeResponse();

	public void setTypeResponse(int typeResponse);

	@AutoEscape
	public String getDataResponse();

	public void setDataResponse(String dataResponse);

	@AutoEscape
	public String getPhoneResponse();

	public void setPhoneResponse(String phoneResponse);

	@AutoEscape
	public String getMailResponse();

	public void setMailResponse(String mailResponse);

	@AutoEscape
	public String getFaxResponse();

	public void setFaxResponse(String faxResponse);

	@AutoEscape
	public String getOtherResponse();

	public void setOtherResponse(String otherResponse);

	@AutoEscape
	public String getLanguageResponse();

	public void setLanguageResponse(String languageResponse);

	public Date getDateResponse();

	public void setDateResponse(Date dateResponse);

	/**
	 * Both the get and is forms are declared for each boolean property, so JavaBean lookups by
	 * either name resolve.
	 */
	public boolean getPrivacy();

	public boolean isPrivacy();

	public void setPrivacy(boolean privacy);

	/**
	 * Stored in the SQL column read_, not read.
	 */
	public boolean getRead();

	public boolean isRead();

	public void setRead(boolean read);

	public boolean getResend();

	public boolean isResend();

	public void setResend(boolean resend);

	@AutoEscape
	public String getResponse();

	public void setResponse(String response);

	/**
	 * A boolean here, while the service's search and count methods take their reply filter as a
	 * String.
	 */
	public boolean getReply();

	public boolean isReply();

	public void setReply(boolean reply);

	@AutoEscape
	public String getLayoutUuid();

	public void setLayoutUuid(String layoutUuid);

	@AutoEscape
	public String getAddressee();

	public void setAddressee(String addressee);

	@AutoEscape
	public String getUserAttached();

	public void setUserAttached(String userAttached);

	@AutoEscape
	public String getResendToTrace();

	public void setResendToTrace(String resendToTrace);

	@AutoEscape
	public String getResendByTrace();

	public void setResendByTrace(String resendByTrace);

	/**
	 * Narrows the return type to Consult, so callers need no cast.
	 */
	@Override
	public Consult cloneWithOriginalValues();

	/**
	 * Returns null unless an implementing class overrides it.
	 */
	public default String toXmlString() {
		return null;
	}
}
