/*
 * Holds AWS SNS settings as private constants, and getClient builds an AmazonSNSClient with its
 * no-argument constructor and returns nothing.
 */
package com.app.features.service

import com.amazonaws.services.sns.AmazonSNSClient

object Amazon {
  private val androidPlatformArn = "arn:aws:sns:us-east-1:000000000000:app/GCM/YOUR_PLATFORM_APPLICATION"
  private val accessKey = "- Enter your access key for your AWS SNS user -"
  private val secretKey = "- Enter your secret key for your AWS SNS user -"

  fun getClient() {
    AmazonSNSClient()
  }
}
