package com.ralnono.eforms.view.fragment.holder

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.FormTemplateDataManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson

/**
 * Activity that loads the template list and the previous transaction from the
 * API and from the local database, and reports the results through dialogs
 * and the progress bar.
 */
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener
{
	// Fetches the template list from the API. Depending on the count, it either loads the previous
	// transaction for the only template, lists the templates, or shows the server's error message.
	internal fun callGetTemplateList()
	{
		try
		{
			progressBarStatus(true)
			try
			{
				APIManager.getTemplateList(
					this, object : ICallBackHelper
					{
						override fun callBack(result: Any?)
						{
							try
							{
								if (result != null)
								{
									// A missing or non-Boolean "Status" entry throws here. The
									// catch below then only logs and hides the progress bar, and
									// no dialog is shown.
									val map = result as HashMap<*, *>?
									if (map!!["Status"] as Boolean)
									{
										if (CheckListTabsModel.getTemplateList != null)
										{
											// A single template is selected directly
											if (CheckListTabsModel.getTemplateList!!.size == 1)
											{
												CheckListTabsModel.templateID = CheckListTabsModel.getTemplateList!![0].templateId
												if (ChecklistConstants.checkNetworkConnection())
												{
													getPreviousTransaction()
												}
											} else if (CheckListTabsModel.getTemplateList!!.size > 1)
											{
												// Several templates are listed for the user to pick
												// from.
												addTemplateList()
												progressBarStatus(false)
											} else
											{
												// Dialogs are posted to the main looper so they are
												// shown on the UI thread, whichever thread runs this
												// callback.
												val handler = Handler(Looper.getMainLooper())
												handler.post {
													UIHelper.showAlertDialog(
														this@EServiceTechHolder,
														"",
														map["ErrMsg"].toString(),
														LocalizationDataManager.instance?.getValueByResourceCode("OK"),
														null,
														false,
														true
													)
												}
												progressBarStatus(false)
											}
										} else
										{
											val handler = Handler(Looper.getMainLooper())
											handler.post {
												UIHelper.showAlertDialog(
													this@EServiceTechHolder,
													"",
													map["ErrMsg"].toString(),
													LocalizationDataManager.instance?.getValueByResourceCode("OK"),
													null,
													false,
													true
												)
											}
											progressBarStatus(false)
										}
									} else
									{
										val handler = Handler(Looper.getMainLooper())
										handler.post {
											UIHelper.showAlertDialog(
												this@EServiceTechHolder,
												"",
												map["ErrMsg"].toString(),
												LocalizationDataManager.instance?.getValueByResourceCode("OK"),
												null,
												false,
												true,
												true
											)
										}
										progressBarStatus(false)
									}
								} else
								{
									// A null result is reported as the service being down, not
									// with a server message.
									val handler = Handler(Looper.getMainLooper())
									handler.post {
										UIHelper.showAlertDialog(
											this@EServiceTechHolder,
											LocalizationDataManager.instance?.getValueByResourceCode("Information"),
											LocalizationDataManager.instance?.getValueByResourceCode("eFormsServiceDown"),
											LocalizationDataManager.instance?.getValueByResourceCode("OK"),
											null,
											false,
											true,
											true
										)
									}
									progressBarStatus(false)
								}
							} catch (ex: java.lang.Exception)
							{
								ex.printStackTrace()
								EETLog.error(
									SessionHelper.getAppContext(),
									LogConstants.logDetails(
										ex,
										LogConstants.LOG_LEVEL.ERROR.toString(),
										LogConstants.LOG_SEVERITY.HIGH.toString()
									),
									AppConstants.getEX(),
									LogTraceConstants.getUtilityData(
										SessionHelper.getAppContext()!!
									)!!
								)
								progressBarStatus(false)
							}
						}
					}
				)
			} catch (ex: java.lang.Exception)
			{
				ex.printStackTrace()
				EETLog.error(
					SessionHelper.getAppContext(),
					LogConstants.logDetails(
						ex,
						LogConstants.LOG_LEVEL.ERROR.toString(),
						LogConstants.LOG_SEVERITY.HIGH.toString()
					),
					AppConstants.getEX(),
					LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
				)
			}
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}

	// Offline path: reads stored template JSON strings from the local database in the background,
	// then hands them to setUpOfflineTemplateList.
	fun getAllTemplates()
	{
		try
		{
			// Written in doInBackground and read in onPostExecute. AsyncTask runs them in that
			// order, so no extra locking is used. It stays null if the database read throws.
			var offlineTemplateList: ArrayList<String>? = null
			object : AsyncTask<Void?, Void?, Void?>()
			{
				override fun onPreExecute()
				{
					super.onPreExecute()
					progressBarStatus(true)
				}

				override fun doInBackground(vararg voids: Void?): Void?
				{
					try
					{
						offlineTemplateList = FormTemplateDataManager.getInstance()!!.templateList
						// Throws if the database returns null. The catch leaves the list null,
						// which clears the shared template list downstream.
						Log.e("offlineTemplateList", offlineTemplateList!!.size.toString())
					} catch (ex: java.lang.Exception)
					{
						ex.printStackTrace()
						EETLog.error(
							SessionHelper.getAppContext(),
							LogConstants.logDetails(
								ex,
								LogConstants.LOG_LEVEL.ERROR.toString(),
								LogConstants.LOG_SEVERITY.HIGH.toString()
							),
							AppConstants.getEX(),
							LogTraceConstants.getUtilityData(
								SessionHelper.getAppContext()!!
							)!!
						)
					}
					return null
				}

				override fun onPostExecute(aVoid: Void?)
				{
					super.onPostExecute(aVoid)
					progressBarStatus(false)
					// Parsing runs after the progress bar is hidden, and it shows the bar again in
					// its own onPreExecute.
					setUpOfflineTemplateList(offlineTemplateList)
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}

	// Parses stored template JSON strings into CheckListTabsModel.getTemplateList. A null or empty
	// input sets that list to null.
	fun setUpOfflineTemplateList(offlineTemplateList: ArrayList<String>?)
	{
		try
		{
			object : AsyncTask<Void?, Void?, Void?>()
			{
				override fun onPreExecute()
				{
					super.onPreExecute()
					progressBarStatus(true)
				}

				override fun doInBackground(vararg params: Void?): Void?
				{
					try
					{
						if (offlineTemplateList != null && offlineTemplateList.size > 0)
						{
							val templateListResponse: ArrayList<GetTemplateListRes> = ArrayList()
							// One malformed JSON entry throws and aborts the whole loop. The catch
							// then leaves CheckListTabsModel.getTemplateList holding its earlier
							// value.
							for (s in offlineTemplateList)
							{
								templateListResponse.add(
									Gson().fromJson(s, GetTemplateListRes::class.java)
								)
							}
							if (templateListResponse.size > 0)
							{
								if (CheckListTabsModel.getTemplateList != null)
									CheckListTabsModel.getTemplateList = null
								CheckListTabsModel.getTemplateList = templateListResponse
							}
							Log.e("step", "5")
						} else
						{
							CheckListTabsModel.getTemplateList = null
						}
					} catch (ex: java.lang.Exception)
					{
						ex.printStackTrace()
						EETLog.error(
							SessionHelper.getAppContext(),
							LogConstants.logDetails(
								ex,
								LogConstants.LOG_LEVEL.ERROR.toString(),
								LogConstants.LOG_SEVERITY.HIGH.toString()
							),
							AppConstants.getEX(),
							LogTraceConstants.getUtilityData(
								SessionHelper.getAppContext()!!
							)!!
						)
					}
					return null
				}

				override fun onPostExecute(aVoid: Void?)
				{
					super.onPostExecute(aVoid)
					if (CheckListTabsModel.getTemplateList != null)
					{
						// An empty list can only get here if the parse failed and an earlier empty
						// value was kept.
						if (CheckListTabsModel.getTemplateList!!.size >= 1)
						{
							addTemplateList()
						} else
						{
							val handler = Handler(Looper.getMainLooper())
							handler.post {
								UIHelper.showAlertDialog(
									this@EServiceTechHolder,
									"",
									LocalizationDataManager.instance?.getValueByResourceCode("eFormsServiceDown"),
									"OK",
									null,
									false,
									true,
									true
								)
							}
						}
					} else
					{
						val handler = Handler(Looper.getMainLooper())
						handler.post {
							UIHelper.showAlertDialog(
								this@EServiceTechHolder,
								"",
								LocalizationDataManager.instance?.getValueByResourceCode("eFormsServiceDown"),
								"OK",
								null,
								false,
								true,
								true
							)
						}
						progressBarStatus(false)
					}
					progressBarStatus(false)
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}

	// Starts the previous-transaction request for CheckListTabsModel.templateID. The result is
	// handled by PreviousTransactionCallback, not here.
	fun getPreviousTransaction()
	{
		try
		{
			// Caller and transaction ID are set before the request starts.
			CheckListTabsModel.caller = ChecklistConstants.CallerType.PreviousTransactionData.toString()
			CheckListTabsModel.transactionID = "0"
			object : AsyncTask<Void?, Void?, Void?>()
			{
				override fun onPreExecute()
				{
					super.onPreExecute()
					progressBarStatus(true)
				}

				override fun doInBackground(vararg voids: Void?): Void?
				{
					try
					{
						// Only starts the API call. The response arrives through the callback,
						// possibly after this task has finished.
						APIManager.getPreviousTransaction(
							this@EServiceTechHolder,
							PreviousTransactionCallback(this@EServiceTechHolder)
						)
					} catch (ex: java.lang.Exception)
					{
						ex.printStackTrace()
						EETLog.error(
							SessionHelper.getAppContext(),
							LogConstants.logDetails(
								ex,
								LogConstants.LOG_LEVEL.ERROR.toString(),
								LogConstants.LOG_SEVERITY.HIGH.toString()
							),
							AppConstants.getEX(),
							LogTraceConstants.getUtilityData(
								SessionHelper.getAppContext()!!
							)!!
						)
					}
					return null
				}

				/**
				 * Left empty, so this task never hides the progress bar that onPreExecute showed.
				 */
				override fun onPostExecute(aVoid: Void?)
				{}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}
}
